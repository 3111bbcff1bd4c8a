/*
 * Each test launches the app and, for one ad type, puts a fresh recording callback into that ad's
 * static JSBridge field. It then calls the ad's listener method directly with an error, a skip or
 * an empty fill. The ad reads the callback from the static field, so page() must run before each
 * listener call. Because page() also replaces answers, each assertion sees only the answer to the
 * latest call.
 */
package com.lormezo.vampiresurvivors;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import com.lormezo.cordova.jsbridge.JSBridge;
import com.xiaomi.ad.mediation.MMAdError;

import org.apache.cordova.CallbackContext;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Each ad's error callbacks answer the page {"state":0}. */
@RunWith(RobolectricTestRunner.class)
public class AdErrorTest {
    /**
     * The error object handed to every load-error listener; no test here checks its code or text.
     */
    static final MMAdError NO_FILL = new MMAdError(-100, "no fill");
    static final List<String> FAILED = asList("{\"state\":0}");

    MainActivity activity;
    List<String> answers;

    @Before
    public void start() throws Exception {
        activity = Start.launch();
    }

    /**
     * Returns a callback that records only its first answer, so a listener that answers twice
     * still yields a one-element list.
     */
    CallbackContext page() {
        answers = new ArrayList<>();
        return Start.callback(activity, "error", answers);
    }

    @Test
    public void bannerErrorsAnswerZero() {
        JSBridge.callbackADBanner = page();
        activity.myBannerAd.onBannerAdLoadError(NO_FILL);
        assertEquals(FAILED, answers);
        JSBridge.callbackADBanner = page();
        activity.myBannerAd.onAdRenderFail(1, "render");
        assertEquals(FAILED, answers);
    }

    @Test
    public void rewardVideoErrorsAndSkipAnswerZero() {
        JSBridge.callbackADVideo = page();
        activity.myRewardVideoAd.onRewardVideoAdLoadError(NO_FILL);
        assertEquals(FAILED, answers);
        // Each reward video failure also shows this toast. The two failures below give a count of
        // exactly two, so launch itself shows none.
        assertEquals("暂无视频，请稍后再试", ShadowToast.getTextOfLatestToast());
        JSBridge.callbackADVideo = page();
        activity.myRewardVideoAd.onAdError(null, NO_FILL);
        assertEquals(FAILED, answers);
        assertEquals(2, ShadowToast.shownToastCount());
        JSBridge.callbackADVideo = page();
        // A skipped video gets the same failure answer as an error.
        activity.myRewardVideoAd.onAdVideoSkipped(null);
        assertEquals(FAILED, answers);
    }

    @Test
    public void interstitialErrorsAnswerZero() {
        JSBridge.callbackADInterstitial = page();
        activity.myInterstitialAd.onFullScreenInterstitialAdLoadError(NO_FILL);
        assertEquals(FAILED, answers);
        JSBridge.callbackADInterstitial = page();
        activity.myInterstitialAd.onAdRenderFail(null, 1, "render");
        assertEquals(FAILED, answers);
    }

    @Test
    public void interstitialVideoErrorsAnswerZero() {
        JSBridge.callbackADInterstitialVideo = page();
        activity.myInterstitialVideoAd.onFullScreenInterstitialAdLoadError(NO_FILL);
        assertEquals(FAILED, answers);
        JSBridge.callbackADInterstitialVideo = page();
        activity.myInterstitialVideoAd.onAdRenderFail(null, 1, "render");
        assertEquals(FAILED, answers);
    }

    @Test
    public void feedErrorsAndEmptyFillAnswerZero() {
        JSBridge.callbackAdFeed = page();
        activity.myFeedAdLarge.onFeedAdLoadError(NO_FILL);
        assertEquals(FAILED, answers);
        JSBridge.callbackAdFeed = page();
        // A successful load with an empty list is treated like a load error.
        activity.myFeedAdSmall.onFeedAdLoaded(Collections.emptyList());
        assertEquals(FAILED, answers);
        JSBridge.callbackAdFeed = page();
        activity.myFeedAdBanner.onAdError(null, NO_FILL);
        assertEquals(FAILED, answers);
    }
}
