package app.ads.callback;

import w5.a_2;

/**
 * Declares no methods of its own beyond the parent interface.
 */
public interface ResultListener extends a_2 {}
