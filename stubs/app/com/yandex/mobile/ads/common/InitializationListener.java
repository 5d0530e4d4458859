// Stand-in for Yandex Mobile Ads (an ad service, not rebuilt here): told when the SDK is ready.
package com.yandex.mobile.ads.common;

public interface InitializationListener {
    void onInitializationCompleted();
}
