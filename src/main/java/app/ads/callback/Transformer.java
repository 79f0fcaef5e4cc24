package app.ads.callback;

import w5.a_2;

/**
 * Maps one value to another; input and result are Object, so callers cast.
 */
public interface Transformer extends a_2 {
    Object transform(Object input);
}
