// Stands in for a pair of dependencies handed to a factory.
package holder;

public class DependencyPair {
    public final Object first;
    public final Object second;

    public DependencyPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
