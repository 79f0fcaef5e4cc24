package app.ads.callback;

import w5.a_2;

/**
 * Adds nothing to its parent interface; it only gives that type this name.
 */
public interface ErrorListener extends a_2 {

}
