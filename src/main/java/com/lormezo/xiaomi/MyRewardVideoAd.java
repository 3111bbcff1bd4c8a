/*
 * Loads a rewarded video ad through the mediation SDK and plays it as soon as it loads, serving
 * both as the load listener and as the interaction listener of the loaded ad. Results go to the
 * JavaScript side through the static JSBridge.callbackADVideo: 1 only when onAdReward fires, and 0
 * on a load error, a playback error or a skip. Showing the ad sends nothing by itself, so the
 * caller learns of success only when the reward is granted.
 */
package com.lormezo.xiaomi;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdReward;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;
import com.lormezo.cordova.jsbridge.JSBridge;

public class MyRewardVideoAd implements MMAdRewardVideo.RewardVideoAdListener,
  MMRewardVideoAd.RewardVideoAdInteractionListener {
  MMAdRewardVideo mmAdRewardVideo;
  MMRewardVideoAd mmRewardVideoAd;
  Activity activity;

  public MyRewardVideoAd(Activity activity) {
    this.activity = activity;
    // Unlike the interstitial and splash loaders, this one is built with the Application context.
    // The Activity is supplied later through the config.
    mmAdRewardVideo = new MMAdRewardVideo(activity.getApplication(), "YOUR_REWARD_VIDEO_AD_TAG_ID");
    mmAdRewardVideo.onCreate();
  }

  public void requestAd() {

    MMAdConfig adConfig = new MMAdConfig();
    adConfig.supportDeeplink = true;
    adConfig.imageHeight = 1920;
    adConfig.imageWidth = 1080;
    adConfig.viewWidth = 1080;
    adConfig.viewHeight = 1920;

    // The reward amount and name travel with the request and come back in the MMAdReward passed to
    // onAdReward. This class does not read that value.
    adConfig.rewardCount = 5;
    adConfig.rewardName = "金币";
    adConfig.userId = "test1234";
    // The reward video plays in this Activity, which is also the one used for toasts and showAd.
    adConfig.setRewardVideoActivity(activity);
    mmAdRewardVideo.load(adConfig, this);

  }

  @Override
  public void onRewardVideoAdLoaded(MMRewardVideoAd mmRewardVideoAd) {
    Log.i("RewardVideoAd", "onRewardVideoAdLoaded");
    this.mmRewardVideoAd = mmRewardVideoAd;
    mmRewardVideoAd.setInteractionListener(this);
    // The listener is attached before showAd so that every playback event of this ad lands in this
    // object.
    mmRewardVideoAd.showAd(activity);
  }

  @Override
  public void onRewardVideoAdLoadError(MMAdError mmAdError) {
    Log.i("RewardVideoAd", "onRewardVideoAdLoadError" + mmAdError);
    // A short toast tells the user before 0 is sent back; onAdError does the same for failures
    // during playback.
    Toast.makeText(activity, "暂无视频，请稍后再试", Toast.LENGTH_SHORT).show();
    if (JSBridge.callbackADVideo == null) return;
    JSBridge.callbackADVideo.success(JSBridge.buildRespond(0));

  }

  @Override
  public void onAdShown(MMRewardVideoAd mmRewardVideoAd) {
    Log.i("RewardVideoAd", "onAdShown");
    // Starts the analytics page timer that onAdClosed stops.
    MobclickAgent.onPageStart("RewardVideoAd");
  }

  @Override
  public void onAdClicked(MMRewardVideoAd mmRewardVideoAd) {
    Log.i("RewardVideoAd", "onAdClicked");
  }

  @Override
  public void onAdError(MMRewardVideoAd mmRewardVideoAd, MMAdError mmAdError) {
    Log.i("RewardVideoAd", "onAdError" + mmAdError.toString());
    Toast.makeText(activity, "暂无视频，请稍后再试", Toast.LENGTH_SHORT).show();
    if (JSBridge.callbackADVideo == null) return;
    JSBridge.callbackADVideo.success(JSBridge.buildRespond(0));
  }

  @Override
  public void onAdVideoComplete(MMRewardVideoAd mmRewardVideoAd) {
    Log.i("RewardVideoAd", "onAdVideoComplete");


  }

  @Override
  public void onAdClosed(MMRewardVideoAd mmRewardVideoAd) {
    Log.i("RewardVideoAd", "onAdClosed");
    MobclickAgent.onPageEnd("RewardVideoAd");
  }

  @Override
  public void onAdReward(MMRewardVideoAd mmRewardVideoAd, MMAdReward mmAdReward) {
    Log.i("RewardVideoAd", "onAdReward");
    if (JSBridge.callbackADVideo == null) return;
    JSBridge.callbackADVideo.success(JSBridge.buildRespond(1));
  }

  @Override
  public void onAdVideoSkipped(MMRewardVideoAd mmRewardVideoAd) {
    Log.i("RewardVideoAd", "onAdVideoSkipped");
    // A skip earns no reward, so it is reported as 0, the same as an error.
    if (JSBridge.callbackADVideo == null) return;
    JSBridge.callbackADVideo.success(JSBridge.buildRespond(0));


  }
}
