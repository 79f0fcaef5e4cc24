// Stand-in for Unity Ads' banner size; nothing here lays it out.
package com.unity3d.services.banners;

public class UnityBannerSize {
    public UnityBannerSize(int width, int height) {
    }
}
