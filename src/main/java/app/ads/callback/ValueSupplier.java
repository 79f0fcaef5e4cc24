package app.ads.callback;

import w5.a_2;

/**
 * Supplies a value on demand; get takes no argument and returns Object.
 */
public interface ValueSupplier extends a_2 {
    Object get();
}
