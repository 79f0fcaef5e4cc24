/*
 * Empty interface extending kotlin.Function, declaring no methods of its own.
 */
package app.ads.callback;

import kotlin.Function;

public interface ReadyListener extends Function {

}
