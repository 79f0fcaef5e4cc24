// Stands in for Kotlin's KDeclarationContainer.
package callables;

public interface DeclarationContainer {
}
