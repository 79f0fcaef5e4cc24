// Stands in for a javax.inject-style Provider of one dependency.
package deps;

public interface Dependency {
}
