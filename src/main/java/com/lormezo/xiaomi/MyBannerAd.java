/*
 * Loads one banner ad into a given container and reports the result to the JavaScript side. The
 * constructor creates the MMAdBanner for the BANNER_AD slot. Each requestAd clears the container
 * and starts a load, with this object as the listener. When the load succeeds, the first ad is
 * shown with this as its action listener. The shown, load-error and render-fail callbacks answer
 * JSBridge.callbackADBanner with 1 for shown and 0 for failure, and send nothing while that
 * callback is null.
 */
package com.lormezo.xiaomi;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.bannermimo.MMAdBanner;
import com.xiaomi.ad.mediation.bannermimo.MMBannerAd;
import com.lormezo.cordova.jsbridge.JSBridge;

import java.util.List;

public class MyBannerAd implements MMAdBanner.BannerAdListener, MMBannerAd.AdBannerActionListener {
    MMAdBanner mmAdBanner;
    MMBannerAd mmBannerAd;
    Activity activity;
    private ViewGroup mContainer;

    public MyBannerAd(Activity activity, ViewGroup container) {
        this.activity = activity;
        this.mContainer = container;
        Log.d("BannerAd", "requestAd: " +mContainer);
        // The banner is built from the application rather than the activity, and onCreate runs
        // here once, before any requestAd.
        mmAdBanner = new MMAdBanner(activity.getApplication(), Constant.BANNER_AD);
        mmAdBanner.onCreate();
    }

    public void requestAd() {
        // A null container skips the clearing, but null is still handed to setBannerContainer
        // below.
        if (null != mContainer) {
            mContainer.removeAllViews();
            mContainer.setVisibility(View.VISIBLE);
        }
        //广告请求
        MMAdConfig mmAdConfig = new MMAdConfig();
        mmAdConfig.supportDeeplink = true;
        mmAdConfig.imageWidth = 640;
        mmAdConfig.imageHeight = 320;
        mmAdConfig.viewWidth = 600;
        mmAdConfig.viewHeight = 90;

        mmAdConfig.setBannerContainer(mContainer);
        mmAdConfig.setBannerActivity(activity);
        mmAdBanner.load(mmAdConfig, this);
    }

    /**
     * 广告数据加载成功时回调
     */
    @Override
    public void onBannerAdLoaded(List<MMBannerAd> list) {
        Log.i("BannerAd", "onBannerAdLoaded");
        // Expects at least one ad in the list. Only the first is kept and shown, and the next load
        // replaces mmBannerAd.
        mmBannerAd = list.get(0);
        mmBannerAd.show(this);
    }

    /**
     * 广告数据加载失败时回调
     *
     * @param errorInfo 错误信息
     */
    @Override
    public void onBannerAdLoadError(MMAdError errorInfo) {
        Log.i("BannerAd", "onBannerAdLoadError" + errorInfo.toString());
        if (JSBridge.callbackADBanner == null) return;
        JSBridge.callbackADBanner.success(JSBridge.buildRespond(0));
    }


    @Override
    public void onAdShow() {
        Log.i("BannerAd", "onAdShow");
        if (JSBridge.callbackADBanner == null) return;
        JSBridge.callbackADBanner.success(JSBridge.buildRespond(1));
    }

    @Override
    public void onAdClicked() {
        Log.i("BannerAd", "onAdClicked");
    }

    @Override
    public void onAdDismissed() {
        Log.i("BannerAd", "onAdDismissed");
    }

    @Override
    public void onAdRenderFail(int errorCode, String msg) {
        Log.i("BannerAd", "onAdRenderFail" + errorCode + " " + msg);
        if (JSBridge.callbackADBanner == null) return;
        JSBridge.callbackADBanner.success(JSBridge.buildRespond(0));
    }
}
