// Stand-in for Unity Ads' banner error.
package com.unity3d.services.banners;

public class BannerErrorInfo {
    public BannerErrorInfo(String errorMessage) {
    }
}
