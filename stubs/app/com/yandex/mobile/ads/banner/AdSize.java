// Stand-in for Yandex Mobile Ads (an ad service, not rebuilt here): a banner's size.
package com.yandex.mobile.ads.banner;

public final class AdSize {

    private AdSize() {
    }

    public static AdSize flexibleSize(int width, int height) {
        return new AdSize();
    }
}
