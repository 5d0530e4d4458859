// Stand-in for Yandex Mobile Ads (an ad service, not rebuilt here): data of a shown ad.
package com.yandex.mobile.ads.common;

public final class ImpressionData {
}
