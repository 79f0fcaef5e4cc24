/*
 * Marker interface with no members, extending only kotlin.Function.
 */
package app.ads.callback;

import kotlin.Function;

public interface ResultListener extends Function {}
