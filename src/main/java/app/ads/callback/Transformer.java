/*
 * Single-argument callback mapping one untyped value to another, typed as a Kotlin function.
 */
package app.ads.callback;

import kotlin.Function;

public interface Transformer extends Function {
    Object transform(Object input);
}
