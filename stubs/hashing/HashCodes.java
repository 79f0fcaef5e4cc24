// Stands in for the compiler's outlined hash step: (acc + s.hashCode()) * factor.
package hashing;

public class HashCodes {
    public static int combine(String s, int acc, int factor) {
        return (acc + s.hashCode()) * factor;
    }
}
