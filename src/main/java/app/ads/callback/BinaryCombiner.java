/*
 * Two-argument callback that merges two untyped values into one result, typed as a Kotlin
 * function.
 */
package app.ads.callback;

import kotlin.Function;

public interface BinaryCombiner extends Function {
    Object combine(Object t, Object u);
}
