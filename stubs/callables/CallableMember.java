// Stands in for Kotlin's KCallable.
package callables;

public interface CallableMember {
}
