// Stands in for the Audience Network SDK's entry class: its init result type.
package com.facebook.ads;

public final class AudienceNetworkAds {
    public interface InitResult {
        boolean isSuccess();

        String getMessage();
    }
}
