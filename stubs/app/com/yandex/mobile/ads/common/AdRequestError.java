// Stand-in for Yandex Mobile Ads (an ad service, not rebuilt here): why an ad failed to load.
package com.yandex.mobile.ads.common;

public final class AdRequestError {
}
