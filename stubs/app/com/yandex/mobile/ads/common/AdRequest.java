// Stand-in for Yandex Mobile Ads (an ad service, not rebuilt here): an ad request.
package com.yandex.mobile.ads.common;

public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
