/*
 * Loads a splash ad into a container of the given Activity as soon as it is constructed. It
 * finishes that Activity when the ad is skipped, dismissed or fails. Success is reported as 1 when
 * the ad shows, and failure as 0 on error, through the static JSBridge.callbackADSplash.
 */
package com.lormezo.xiaomi;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;

import com.chot.xxgxcz.mi.R;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.splashad.MMAdSplash;
import com.lormezo.cordova.jsbridge.JSBridge;

public class MySplashAd implements MMAdSplash.SplashAdInteractionListener {
  private Activity activity;
  /**
   * This class never changes it, so every request uses a splash timeout of 0.
   */
  private int timeout = 0;
  private MMAdSplash mAdSplash;
  public MySplashAd(Activity activity) {
    this.activity = activity;
    mAdSplash = new MMAdSplash(activity, "YOUR_SPLASH_AD_TAG_ID");
    mAdSplash.onCreate();
    // Constructing the object starts the load, so the Activity must already have a layout that
    // contains splash_container and slogan_view_group.
    requestAd();
  }

  public void requestAd() {
    MMAdConfig adConfig = new MMAdConfig();
    adConfig.supportDeeplink = true;
    adConfig.imageHeight = 1920;
    adConfig.imageWidth = 1080;
    adConfig.viewWidth = 1080;
    adConfig.viewHeight = 1920;

    adConfig.splashAdTimeOut = timeout;
    adConfig.setSplashActivity(activity);
    adConfig.setSplashContainer(activity.findViewById(R.id.splash_container));
    // The slogan color comes from the background of slogan_view_group. That background must be a
    // plain ColorDrawable, or the cast throws ClassCastException.
    adConfig.sloganColor = ((ColorDrawable) activity.findViewById(R.id.slogan_view_group).getBackground()).getColor();
    mAdSplash.load(adConfig, this);
  }

  @Override
  public void onAdSkip() {
    Log.i("SplashAd", "onAdSkip");
    activity.finish();


  }

  @Override
  public void onError(MMAdError mmAdError) {
    Log.i("SplashAd", "onError" + mmAdError.toString());
    // The Activity is finished before 0 is reported, so the callback runs after finish has already
    // been requested.
    activity.finish();

    if (JSBridge.callbackADSplash == null) return;
    JSBridge.callbackADSplash.success(JSBridge.buildRespond(0));

  }

  @Override
  public void onAdShow() {
    Log.i("SplashAd", "onAdShow");

    if (JSBridge.callbackADSplash == null) return;
    JSBridge.callbackADSplash.success(JSBridge.buildRespond(1));

  }

  @Override
  public void onAdClicked() {
    Log.i("SplashAd", "onAdClicked");


  }

  @Override
  public void onAdDismissed() {
    activity.finish();
    Log.i("SplashAd", "onAdDismissed");

  }
}
