package app.ads.callback;

import w5.a_2;

/**
 * Declares no methods; all its members come from the parent interface.
 */
public interface AdEventListener extends a_2 {

}
