// Stands in for Kotlin's FunctionBase marker (not generic, so a lambda can still implement FunctionN<..., R>).
package functions;

public interface FunctionMarker {
}
