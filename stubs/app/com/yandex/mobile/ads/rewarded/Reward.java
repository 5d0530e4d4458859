// Stand-in for Yandex Mobile Ads (an ad service, not rebuilt here): the reward of a watched ad.
package com.yandex.mobile.ads.rewarded;

public final class Reward {
}
