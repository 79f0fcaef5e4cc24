/*
 * Marker interface with no members, usable wherever a kotlin.Function is expected.
 */
package app.ads.callback;

import kotlin.Function;

public interface ErrorListener extends Function {

}
