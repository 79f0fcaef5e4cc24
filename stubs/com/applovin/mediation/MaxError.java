// Stand-in for AppLovin MAX's MaxError, why a load or display failed.
package com.applovin.mediation;

public class MaxError {
    public MaxError(int code, String message) {
    }
}
