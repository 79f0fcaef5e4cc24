package app.ads.callback;

import w5.a_2;

/**
 * Merges two values into one; both inputs and the result are Object.
 */
public interface BinaryCombiner extends a_2 {
    Object combine(Object t, Object u);
}
