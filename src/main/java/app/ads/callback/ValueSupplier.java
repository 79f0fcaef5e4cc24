/*
 * No-argument callback producing an untyped value on demand, typed as a Kotlin function.
 */
package app.ads.callback;

import kotlin.Function;

public interface ValueSupplier extends Function {
    Object get();
}
