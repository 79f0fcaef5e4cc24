package com.facebook.ads.internal.dynamicloading;

import android.util.Log;

/**
 * Builds the message of a failed Audience Network load from its error.
 */
public final class DynamicLoaderFactory {
    public static String createErrorMessage(Throwable error) {
        return "Can't load Audience Network: " + Log.getStackTraceString(error);
    }
}
