// Stands in for the compiler's outlined string-building steps.
package androidx.activity;

public class e_2 {
    public static StringBuilder d(String start) {
        return new StringBuilder(start);
    }

    public static String c(StringBuilder sb, String name, String suffix) {
        return sb.append(name).append(suffix).toString();
    }
}
