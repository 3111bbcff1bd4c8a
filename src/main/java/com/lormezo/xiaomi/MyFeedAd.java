/*
 * Base class for template feed ads. It loads one ad, lets a subclass inflate its layout into the
 * container, fills in the ad's title, description and first image, and tells JavaScript through
 * JSBridge.callbackAdFeed whether the ad was shown (1) or failed (0). requestAd starts the load.
 * onFeedAdLoaded takes the first ad and, for patterns 1 and 2, calls showFeedAd, which sets myView
 * and myFeedAdContainer, and then bindFeedAd, which registers the views with the SDK. onClick
 * closes the ad and counts the close, and these counts, together with settings in
 * JSBridge.jsonObject, decide whether the close button gets a listener.
 */
package com.lormezo.xiaomi;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chot.xxgxcz.mi.R;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.feedad.MMAdFeed;
import com.xiaomi.ad.mediation.feedad.MMFeedAd;
import com.lormezo.cordova.jsbridge.JSBridge;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class MyFeedAd implements MMAdFeed.FeedAdListener, MMFeedAd.FeedAdInteractionListener, View.OnClickListener {
    /**
     * When false, bindFeedAd always binds the close button, onAdClicked never closes the ad, and
     * onClick keeps no counts.
     */
    public boolean enableSwitch = true;
    /**
     * Closes made through onClick while enableSwitch is on. It is never reset and is compared
     * against the native_click_count setting.
     */
    int native_click_count = 0;
    /**
     * Also counts closes, but bindFeedAd resets it to 0 each time it leaves the close button
     * unbound, so it holds the number of closes since that happened.
     */
    int native_click_count_interval = 0;
    protected Activity activity;


    ViewGroup container;
    /**
     * myFeedAdContainer and myView are set by a subclass's showFeedAd and cleared again by
     * onClick. bindFeedAd does nothing while either is null.
     */
    ViewGroup myFeedAdContainer;
    View myView;
    protected MMAdFeed mmAdFeed;
    MMFeedAd myAd;

    public MyFeedAd(Activity activity, ViewGroup container, String code_ad) {
        this.activity = activity;
        this.container = container;

        mmAdFeed = new MMAdFeed(activity, code_ad);
        mmAdFeed.onCreate();
    }


    public void requestAd() {
        Log.i("FeedAd", "requestAd");
        MMAdConfig feedAdConfig = new MMAdConfig();
        feedAdConfig.imageWidth = 240;
        feedAdConfig.imageHeight = 240;
        feedAdConfig.adCount = 1;
        feedAdConfig.setFeedActivity(activity);
        mmAdFeed.load(feedAdConfig, this);
    }

    /**
     * The base version inflates nothing, so with it myView stays null and bindFeedAd returns
     * without binding.
     */
    protected void showFeedAd() {
    }

    @Override
    public void onFeedAdLoaded(List<MMFeedAd> list) {
        Log.i("FeedAd", "onFeedAdLoaded");
        // A null or empty result is reported to JavaScript as failure 0, the same as a load error.
        if (list == null || list.size() == 0) {
            if (JSBridge.callbackAdFeed == null) {
            } else {
                JSBridge.callbackAdFeed.success(JSBridge.buildRespond(0));
            }
            return;
        } else {
            myAd = list.get(0);
            //按广告样式类型处理：1、2为单图，3、4为多图，5为视频
            switch (myAd.getPatternType()) {
                case 5:
                    Log.i("FeedAd", "NATIVE_VIDEO");
                    break;
                case 1:
                case 2:
                    // The container is cleared first because the subclasses inflate with
                    // attachToRoot set to true, and without this each load would stack another
                    // layout.
                    container.removeAllViews();
                    container.setVisibility(View.VISIBLE);
                    showFeedAd();
                    bindFeedAd();
                    break;
                case 3:
                case 4:
                    Log.i("FeedAd", "NATIVE_MULTIPLE_IMAGES");
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onFeedAdLoadError(MMAdError mmAdError) {
        Log.i("FeedAd", "onFeedAdLoadError");
        if (JSBridge.callbackAdFeed == null) {
        } else {
            JSBridge.callbackAdFeed.success(JSBridge.buildRespond(0));
        }
    }

    @Override
    public void onAdShown(MMFeedAd mmFeedAd) {
        Log.i("FeedAd registerView", "onAdShown");
        if (JSBridge.callbackAdFeed == null) {
        } else {
            JSBridge.callbackAdFeed.success(JSBridge.buildRespond(1));
        }
    }

    @Override
    public void onAdClicked(MMFeedAd mmFeedAd) {
        Log.i("FeedAd registerView", "onAdClicked");
        // When bindFeedAd has left the close button without a listener, a click on the ad itself
        // runs onClick and closes the ad. When the button has a listener, the ad stays open.
        if (enableSwitch) {
            //关闭按钮未绑定点击事件时，点击广告后直接关闭广告
            ImageView close = myFeedAdContainer.findViewById(R.id.feed_ad_close);
            if (close == null) return;
            if (!close.hasOnClickListeners()) {
                onClick(close);
            }
        }
    }

    @Override
    public void onAdError(MMFeedAd mmFeedAd, MMAdError mmAdError) {
        Log.i("FeedAd registerView", "onAdError");
        if (JSBridge.callbackAdFeed == null) {
        } else {
            JSBridge.callbackAdFeed.success(JSBridge.buildRespond(0));
        }
    }

    protected void bindFeedAd() {
        // Expects showFeedAd to have run for the current ad.
        if (myView == null || myFeedAdContainer == null) return;
        //找到布局中可点击的View
        TextView clickView1 = myFeedAdContainer.findViewById(R.id.feed_ad_text1);
        TextView clickView2 = myFeedAdContainer.findViewById(R.id.feed_ad_text2);
        final List<View> clickViews = new ArrayList<>();
        if (clickView1 != null) clickViews.add(clickView1);
        if (clickView2 != null) clickViews.add(clickView2);

        //找到布局中的触摸区域View
        View touchView = myFeedAdContainer.findViewById(R.id.feed_ad_touch);
        final List<View> touchViews = new ArrayList<>();
        touchViews.add(touchView);

        //创建相关布局参数
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(0, 0);

        //注册布局
        myAd.registerView(activity, container, myFeedAdContainer, touchViews, clickViews, lp, this, null);

        //展示广告内容
        if (clickView1 != null) clickView1.setText(myAd.getTitle());
        if (clickView2 != null) clickView2.setText(myAd.getDescription());

        //获取广告布局中展示广告图片的视图
        ImageView mAdImageView = myFeedAdContainer.findViewById(R.id.feed_ad_image);
        //加载第一张广告图片
        Glide.with(activity).load(myAd.getImageList().get(0).getUrl()).into(mAdImageView);
        mAdImageView.setVisibility(View.VISIBLE);

        ImageView close = myFeedAdContainer.findViewById(R.id.feed_ad_close);
        // Example with native_click_switch 1, native_click_count 3 and native_click_count_interval
        // 2. For the first three binds the count is below 3, so the close button is bound. On the
        // fourth bind the counters are 3 and 3: 3<=3 and 2<=3, so the interval counter resets to 0
        // and the close button stays unbound. After that close the counters are 4 and 1, so the
        // next bind binds again, and the one after it does not. A JSONException also leaves the
        // button unbound.
        if (enableSwitch && JSBridge.jsonObject != null) {
            try {
                if (JSBridge.jsonObject.has("native_click_switch") && JSBridge.jsonObject.getInt("native_click_switch") == 1) {
                    if (JSBridge.jsonObject.has("native_click_count") && JSBridge.jsonObject.getInt("native_click_count") <= native_click_count) {
                        if (JSBridge.jsonObject.has("native_click_count_interval") && JSBridge.jsonObject.getInt("native_click_count_interval") <= native_click_count_interval) {
                            native_click_count_interval = 0;
                        } else {
                            close.setOnClickListener(this);
                        }
                    } else {
                        close.setOnClickListener(this);
                    }
                } else {
                    close.setOnClickListener(this);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            close.setOnClickListener(this);
        }
        //误触区域
        View missView = myFeedAdContainer.findViewById(R.id.feed_ad_mis_touch_0);
        if (missView != null) {
            missView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.i("FeedAd", "mis touch");
                }
            });
        }
        missView = myFeedAdContainer.findViewById(R.id.feed_ad_mis_touch_1);
        if (missView != null) {
            missView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.i("FeedAd", "mis touch");
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        // INVISIBLE hides the container but keeps its layout space. The ad is destroyed before the
        // references are cleared, so a later load starts from empty state.
        container.removeAllViews();
        container.setVisibility(View.INVISIBLE);

        if (myAd != null) {
            myAd.destroy();
        }

        myAd = null;
        myView = null;
        myFeedAdContainer = null;
        if (enableSwitch) {
            native_click_count++;
            native_click_count_interval++;
        }
    }
}
