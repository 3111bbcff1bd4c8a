/*
 * Loads a full-screen interstitial for the INTERSTITIAL_AD slot and shows it as soon as it loads,
 * keeping the activity in immersive mode. requestAd sets the hide-navigation and immersive-sticky
 * flags and starts a load with this as the listener. On load, the ad gets this as its interaction
 * listener and is shown. The same flags are set again after showAd, when the ad is shown and when
 * it is closed. Load errors and render failures answer JSBridge.callbackADInterstitial with 0, a
 * shown ad answers with 1, and shown and closed mark the start and end of an "InterstitialAd"
 * analytics page.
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

public class MyInterstitialAd implements MMAdFullScreenInterstitial.FullScreenInterstitialAdListener, MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener {
    private Activity activity;
    MMAdFullScreenInterstitial mmAdFullScreenInterstitial;
    MMFullScreenInterstitialAd mmFullScreenInterstitialAd;
    /**
     * The loader is created and onCreate is called once per instance. The activity is kept for
     * setInsertActivity, showAd and the window flags.
     */
    public MyInterstitialAd(Activity activity) {
        mmAdFullScreenInterstitial = new MMAdFullScreenInterstitial(activity, Constant.INTERSTITIAL_AD);
        mmAdFullScreenInterstitial.onCreate();
        this.activity = activity;
    }

    public void requestAd() {
        // Immersive-sticky only takes effect together with a hide flag. Bars that a swipe reveals
        // then hide again by themselves.
        int flags = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        flags |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        activity.getWindow().getDecorView().setSystemUiVisibility(flags);
        //广告请求
        MMAdConfig config = new MMAdConfig();
        //是否支持deeplink
        config.supportDeeplink = true;
        //插屏广告的图片高度
        config.imageHeight = 1920;
        //插屏广告的图片宽度
        config.imageWidth = 1080;
        //view的宽度
        config.viewWidth = 1080;
        //view的高度
        config.viewHeight = 1920;
        config.setInsertActivity(activity);
        mmAdFullScreenInterstitial.load(config, this);
    }

    /**
     * 广告数据加载成功时回调
     */
    @Override
    public void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
        Log.i("InterstitialAd", "onFullScreenInterstitialAdLoaded");
        this.mmFullScreenInterstitialAd = mmFullScreenInterstitialAd;
        // The listener is set before showAd so that onAdShown and the later callbacks reach this
        // object.
        this.mmFullScreenInterstitialAd.setInteractionListener(this);
        this.mmFullScreenInterstitialAd.showAd(activity);
        // setSystemUiVisibility replaces the whole flag set, so each of these calls restores
        // exactly hide-navigation plus immersive-sticky.
        int flags = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        flags |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        activity.getWindow().getDecorView().setSystemUiVisibility(flags);
    }

    /**
     * 广告加载失败时回调
     *
     * @param errorInfo 错误信息
     */
    @Override
    public void onFullScreenInterstitialAdLoadError(MMAdError errorInfo) {
        Log.i("InterstitialAd", "onFullScreenInterstitialAdLoadError" + errorInfo.toString());
        // Failure is reported as 0. When no callback is registered, nothing is sent.
        if (JSBridge.callbackADInterstitial == null) return;
        JSBridge.callbackADInterstitial.success(JSBridge.buildRespond(0));
    }

    /**
     * 插页广告展示时回调
     */
    @Override
    public void onAdShown(MMFullScreenInterstitialAd mmAd) {
        Log.i("InterstitialAd", "onAdShown");
        int flags = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        flags |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        activity.getWindow().getDecorView().setSystemUiVisibility(flags);
        // This page is ended only in onAdClosed, so an ad that never closes leaves it open.
        MobclickAgent.onPageStart("InterstitialAd");
        if (JSBridge.callbackADInterstitial == null) return;
        JSBridge.callbackADInterstitial.success(JSBridge.buildRespond(1));
    }

    /**
     * 广告被点击时回调
     */
    @Override
    public void onAdClicked(MMFullScreenInterstitialAd mmAd) {
        Log.i("InterstitialAd", "onAdClicked");
    }


    /**
     * 视频广告播放完成的回调
     */
    @Override
    public void onAdVideoComplete(MMFullScreenInterstitialAd mmAd) {
        Log.i("InterstitialAd", "onAdVideoComplete");
    }

    /**
     * 插页广告关闭时回调
     */
    @Override
    public void onAdClosed(MMFullScreenInterstitialAd mmAd) {
        // Closing sends no reply to JavaScript. Only shown (1) and the failure paths (0) answer
        // it, and video complete and skip are only logged.
        Log.i("InterstitialAd", "onAdClosed");
        int flags = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        flags |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        activity.getWindow().getDecorView().setSystemUiVisibility(flags);
        MobclickAgent.onPageEnd("InterstitialAd");
    }

    /**
     * 广告被用户点击跳过时回调
     */
    @Override
    public void onAdVideoSkipped(MMFullScreenInterstitialAd mmAd) {
        Log.i("InterstitialAd", "onAdVideoSkipped");
    }


    @Override
    public void onAdRenderFail(MMFullScreenInterstitialAd mmFullScreenInterstitialAd, int errorCode, String msg) {
        Log.i("InterstitialAd", "onAdRenderFail" + errorCode + " " + msg);
        if (JSBridge.callbackADInterstitial == null) return;
        JSBridge.callbackADInterstitial.success(JSBridge.buildRespond(0));
    }
}
