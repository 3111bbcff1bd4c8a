/*
 * A feed ad in the banner layout, with a 30-second timer that sends a message to the main
 * activity. showFeedAd inflates the layout, cancels any pending runnable and schedules
 * runnableUpdate. onClick first runs the base close, then cancels both runnables and schedules
 * runnableClose. Both runnables send a Message with what = 5 to
 * MainActivity.myMainActivity.handler, so the two paths differ only in when the message is sent.
 * onAdShown and onClick also start and end a "FeedAdBanner" analytics page.
 */
package com.lormezo.xiaomi;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chot.xxgxcz.mi.R;
import com.umeng.analytics.MobclickAgent;
import com.xiaomi.ad.mediation.feedad.MMFeedAd;
import com.lormezo.vampiresurvivors.MainActivity;

public class MyFeedAdBanner extends MyFeedAd {
    /**
     * Created on the first showFeedAd. onClick uses it without a null check, so showFeedAd must
     * have run before any close.
     */
    Handler handler;
    Runnable runnableClose;
    Runnable runnableUpdate;

    public MyFeedAdBanner(Activity activity, ViewGroup container, String code_Ad) {
        super(activity, container, code_Ad);

    }

    @Override
    protected void showFeedAd() {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        myView = inflater.inflate(R.layout.view_feed_ad_banner, container, true);
        myFeedAdContainer = myView.findViewById(R.id.feed_ad_banner_layout);
        if (handler == null) handler = new Handler();
        // Each runnable is created once and then reused, so removeCallbacks gets the same instance
        // that was posted and can cancel it.
        if (runnableClose == null) {
            runnableClose = new Runnable() {
                @Override
                public void run() {
                    Message msg = new Message();
                    msg.what = 5;
                    MainActivity.myMainActivity.handler.sendMessage(msg);
                }
            };
        }
        if (runnableUpdate == null) {
            runnableUpdate = new Runnable() {
                @Override
                public void run() {
                    Message msg = new Message();
                    msg.what = 5;
                    MainActivity.myMainActivity.handler.sendMessage(msg);
                }
            };
        }
        // Cancelling both before posting keeps at most one message pending. A new ad shown within
        // 30 seconds of a close therefore replaces the close timer with the update timer.
        handler.removeCallbacks(runnableClose);
        handler.removeCallbacks(runnableUpdate);
        handler.postDelayed(runnableUpdate, 30000);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        handler.removeCallbacks(runnableClose);
        handler.removeCallbacks(runnableUpdate);
        handler.postDelayed(runnableClose, 30000);
        MobclickAgent.onPageEnd("FeedAdBanner");
    }

    @Override
    public void onAdShown(MMFeedAd mmFeedAd) {
        super.onAdShown(mmFeedAd);
        MobclickAgent.onPageStart("FeedAdBanner");
    }
}
