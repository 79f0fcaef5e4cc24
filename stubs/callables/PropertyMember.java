// Stands in for Kotlin's KProperty.
package callables;

public interface PropertyMember extends CallableMember {
}
