/*
 * Empty marker interface for ad callbacks; it adds nothing to kotlin.Function.
 */
package app.ads.callback;

import kotlin.Function;

public interface AdEventListener extends Function {

}
