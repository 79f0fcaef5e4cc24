/*
 * Reports a failed Audience Network initialization: isSuccess always returns false, and the
 * message is built from the stored throwable.
 */
package com.facebook.ads.internal.dynamicloading;

import com.facebook.ads.AudienceNetworkAds;

public class d implements AudienceNetworkAds.InitResult {
   public final Throwable a;

   public d(Throwable error) {
      this.a = error;
   }

   public String getMessage() {
      return DynamicLoaderFactory.createErrorMessage(this.a);
   }

   public boolean isSuccess() {
      return false;
   }
}
