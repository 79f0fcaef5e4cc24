package app.ads.callback;

import w5.a_2;

/**
 * Empty subtype of its parent interface; all behaviour is inherited.
 */
public interface ClosedListener extends a_2 {
}
