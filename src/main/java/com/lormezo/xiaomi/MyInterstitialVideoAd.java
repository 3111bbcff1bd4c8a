/*
 * Loads a full-screen interstitial ad through the mediation SDK and shows it as soon as it
 * arrives, acting both as the load listener and as the interaction listener of the loaded ad. A
 * caller builds it with an Activity and then calls requestAd. The load result comes back in
 * onFullScreenInterstitialAdLoaded or onFullScreenInterstitialAdLoadError. Outcomes reach the
 * JavaScript side through the static JSBridge.callbackADInterstitialVideo: 1 when the ad is shown,
 * and 0 when loading or rendering fails.
 */
package com.lormezo.xiaomi;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;
import com.lormezo.cordova.jsbridge.JSBridge;

public class MyInterstitialVideoAd implements MMAdFullScreenInterstitial.FullScreenInterstitialAdListener,
  MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener {
  MMAdFullScreenInterstitial mmAdFullScreenInterstitial;
  /**
   * Holds the last loaded ad; it is assigned only in onFullScreenInterstitialAdLoaded.
   */
  MMFullScreenInterstitialAd mmFullScreenInterstitialAd;
  Activity activity;
  public MyInterstitialVideoAd(Activity activity) {
    this.activity = activity;

    // The loader is bound for its whole life to the Activity passed in and to one ad tag id.
    mmAdFullScreenInterstitial = new MMAdFullScreenInterstitial(activity, "YOUR_INTERSTITIAL_AD_TAG_ID");
    mmAdFullScreenInterstitial.onCreate();

  }

  public void requestAd() {

    // Portrait 1080 by 1920 is requested for both image and view size, and the same Activity is
    // set as the host.
    MMAdConfig adConfig = new MMAdConfig();
    adConfig.supportDeeplink = true;
    adConfig.imageHeight = 1920;
    adConfig.imageWidth = 1080;
    adConfig.viewWidth = 1080;
    adConfig.viewHeight = 1920;
    adConfig.setInsertActivity(activity);
    // Passing this routes the load callbacks below to this object. There is no separate show step,
    // because a successful load ends in an immediate show.
    mmAdFullScreenInterstitial.load(adConfig, this);

  }

  @Override
  public void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
    Log.i("InterstitialVideoAd", "onFullScreenInterstitialAdLoaded");
    this.mmFullScreenInterstitialAd = mmFullScreenInterstitialAd;
    mmFullScreenInterstitialAd.setInteractionListener(this);
    // The interaction listener is set before showAd so that onAdShown and the later events of this
    // ad reach this object.
    mmFullScreenInterstitialAd.showAd(activity);
  }

  @Override
  public void onFullScreenInterstitialAdLoadError(MMAdError mmAdError) {
    Log.i("InterstitialVideoAd", "onFullScreenInterstitialAdLoadError" + mmAdError.toString());
    // The callback is static and may be unset; in that case the error is only logged.
    if (JSBridge.callbackADInterstitialVideo == null) return;
    JSBridge.callbackADInterstitialVideo.success(JSBridge.buildRespond(0));

  }

  @Override
  public void onAdShown(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
    Log.i("InterstitialVideoAd", "onAdShown");
    // Pairs with onPageEnd in onAdClosed, so analytics records the time the ad is on screen as a
    // page named InterstitialVideoAd.
    MobclickAgent.onPageStart("InterstitialVideoAd");
    if (JSBridge.callbackADInterstitialVideo == null) return;
    JSBridge.callbackADInterstitialVideo.success(JSBridge.buildRespond(1));


  }

  @Override
  public void onAdClicked(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
    Log.i("InterstitialVideoAd", "onAdClicked");

  }

  @Override
  public void onAdVideoComplete(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
    Log.i("InterstitialVideoAd", "onAdVideoComplete");

  }

  @Override
  public void onAdClosed(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
    Log.i("InterstitialVideoAd", "onAdClosed");
    // Hides the navigation bar again in sticky immersive mode once the ad closes, so the host
    // screen returns to full screen.
    activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    MobclickAgent.onPageEnd("InterstitialVideoAd");

  }

  @Override
  public void onAdVideoSkipped(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
    Log.i("InterstitialVideoAd", "onAdVideoSkipped");

  }

  @Override
  public void onAdRenderFail(MMFullScreenInterstitialAd mmFullScreenInterstitialAd, int errorCode, String msg) {
    Log.i("InterstitialVideoAd", "onAdRenderFail");
    if (JSBridge.callbackADInterstitialVideo == null) return;
    // A render failure after a successful load is reported the same way as a load error, with 0.
    JSBridge.callbackADInterstitialVideo.success(JSBridge.buildRespond(0));
  }
}
