// Stand-in for Google Mobile Ads' AdError; nothing here reads its code or message.
package com.google.android.gms.ads;

public class AdError {
    public AdError(int code, String message) {
    }
}
