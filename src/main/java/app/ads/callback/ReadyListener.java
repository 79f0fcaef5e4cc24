package app.ads.callback;

import w5.a_2;

/**
 * Declares no members; it only names a subtype of the parent interface.
 */
public interface ReadyListener extends a_2 {

}
