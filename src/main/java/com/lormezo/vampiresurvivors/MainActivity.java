/*
 * Builds the Cordova page and, once its views exist, creates the ad objects that sit in the
 * layout's containers. It then picks the first screen by a stored flag: the splash activity when
 * the flag is true, the privacy dialog otherwise. Ad loads and Umeng events are requested by
 * message code on handler, whose main-looper thread runs each requestAd call and sendEvent.
 * sendEvent reads its payload from the static JSBridge.jsonObject at the moment the message is
 * handled, so it sends whatever that field holds then.
 */
package com.lormezo.vampiresurvivors;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.lormezo.cordova.jsbridge.JSBridge;
import com.lormezo.utils.HwNotchUtils;
import com.lormezo.utils.SPUtils;
import com.lormezo.vampiresurvivors.databinding.ActivityMainBinding;
import com.lormezo.xiaomi.Constant;
import com.lormezo.xiaomi.MyBannerAd;
import com.lormezo.xiaomi.MyFeedAdBanner;
import com.lormezo.xiaomi.MyFeedAdLarge;
import com.lormezo.xiaomi.MyFeedAdSmall;
import com.lormezo.xiaomi.MyInterstitialAd;
import com.lormezo.xiaomi.MyInterstitialVideoAd;
import com.lormezo.xiaomi.MyRewardVideoAd;
import com.lormezo.xiaomi.PrivacyDialog;
import com.lormezo.xiaomi.SplashActivity;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import org.apache.cordova.CordovaActivity;
import org.json.JSONException;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Hosts the game page in Cordova's web view and owns the ad objects that JSBridge drives through
 * handler.
 */
public class MainActivity extends CordovaActivity {
    /**
     * Set in onCreate to the most recently created instance and never cleared here.
     */
    public static MainActivity myMainActivity;

    public MyBannerAd myBannerAd;
    public MyRewardVideoAd myRewardVideoAd;
    public MyInterstitialAd myInterstitialAd;
    public MyInterstitialVideoAd myInterstitialVideoAd;
    public MyFeedAdLarge myFeedAdLarge;
    public MyFeedAdSmall myFeedAdSmall;
    public MyFeedAdBanner myFeedAdBanner;

    /**
     * Bound to the main looper, so messages posted from any thread run their ad requests on the UI
     * thread. Codes 1, 3, 4, 5 and 16 are handled, and any other what value is dropped without
     * effect.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    myBannerAd.requestAd();
                    break;
                case 3:
                    myFeedAdLarge.requestAd();
                    break;
                case 4:
                    myFeedAdSmall.requestAd();
                    break;
                case 5:
                    myFeedAdBanner.requestAd();
                    break;
                case 16:
                    sendEvent();
                    break;
            }
        }
    };

    private ActivityMainBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        myMainActivity = this;
        UMConfigure.init(this, Constant.YM_APPKEY, Constant.YM_CHANNEL, UMConfigure.DEVICE_TYPE_PHONE, null);
        if (HwNotchUtils.hasNotch(this)) {
            HwNotchUtils.setFullScreenWindowLayoutInDisplayCutout(getWindow());
        }
        // loadUrl reaches Cordova's init, which calls createViews and so assigns binding. The ad
        // objects below read binding's containers, so they must be built after this line.
        loadUrl(launchUrl);

        myBannerAd = new MyBannerAd(this, binding.viewAdContainer);
        myFeedAdBanner = new MyFeedAdBanner(this, binding.viewAdContainer, Constant.BANNER_AD);
        myFeedAdLarge = new MyFeedAdLarge(this, binding.feedAdLargeContainer, Constant.FEED_AD_LARGE);
        myFeedAdSmall = new MyFeedAdSmall(this, binding.feedAdSmallContainer, Constant.FEED_AD_SMALL);
        myRewardVideoAd = new MyRewardVideoAd(this);
        myInterstitialAd = new MyInterstitialAd(this);
        myInterstitialVideoAd = new MyInterstitialVideoAd(this);

        // The flag defaults to false, so a start with nothing stored opens the privacy dialog.
        // Only a stored true goes straight to the splash ad.
        if (new SPUtils(this).getBoolean(Constant.SP_PRIVACY_KEY)) {
            startActivity(new Intent(this, SplashActivity.class));
        } else {
            showPrivacy();
        }
    }

    /** Puts Cordova's web view into view_main_layout of activity_main. */
    @Override
    protected void createViews() {
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        // The web view must be the first child of view_main_layout, because Start.plugin reaches
        // the plugin manager through getChildAt(0) of that layout.
        View webView = appView.getView();
        webView.setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        binding.viewMainLayout.addView(webView);
        setContentView(binding.getRoot());
        webView.requestFocusFromTouch();
    }

    public void showPrivacy() {
        startActivity(new Intent(this, PrivacyDialog.class));
    }

    /** Sends JSBridge.jsonObject as a Umeng event: its id under "event", the other keys its attributes. */
    private void sendEvent() {
        // A missing payload means nothing is sent. A payload without an "event" key throws in
        // getString, is logged, and sends nothing. For example,
        // {"event":"level_up","level":3,"mode":"easy"} gives the id level_up and the attributes
        // level=3 and mode=easy.
        if (JSBridge.jsonObject == null) return;
        try {
            String eventId = JSBridge.jsonObject.getString("event");
            Map<String, Object> attributes = new HashMap<>();
            Iterator<String> keys = JSBridge.jsonObject.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                if (!"event".equals(key)) attributes.put(key, JSBridge.jsonObject.get(key));
            }
            MobclickAgent.onEventObject(this, eventId, attributes);
        } catch (JSONException e) {
            Log.e("MainActivity", "YMEvent", e);
        }
    }
}
