// Stand-in for Yandex Mobile Ads (an ad service, not rebuilt here): the events of a rewarded ad.
package com.yandex.mobile.ads.rewarded;

import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;

public interface RewardedAdEventListener {
    void onAdLoaded();

    void onAdFailedToLoad(AdRequestError adRequestError);

    void onAdShown();

    void onRewarded(Reward reward);

    void onAdDismissed();

    void onImpression(ImpressionData impressionData);

    void onAdClicked();

    void onLeftApplication();

    void onReturnedToApplication();
}
