/*
 * Empty marker interface extending kotlin.Function; it declares no methods of its own.
 */
package app.ads.callback;

import kotlin.Function;

public interface ClosedListener extends Function {
}
