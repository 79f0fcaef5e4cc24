/*
 * Function type that reports how many parameters it takes.
 */
package reflect;

import functions.FunctionMarker;

public interface ArityFunction extends FunctionMarker {
    int arity();
}
