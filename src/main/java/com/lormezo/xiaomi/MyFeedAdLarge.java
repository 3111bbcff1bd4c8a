/*
 * A feed ad that inflates the large layout into the container. It records a "FeedAdLarge"
 * analytics page that starts when the ad is shown and ends when it is closed through onClick.
 */
package com.lormezo.xiaomi;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chot.xxgxcz.mi.R;
import com.umeng.analytics.MobclickAgent;
import com.xiaomi.ad.mediation.feedad.MMFeedAd;

public class MyFeedAdLarge extends MyFeedAd {

    public MyFeedAdLarge(Activity activity, ViewGroup container, String code_Ad) {
        super(activity, container, code_Ad);
    }

    @Override
    protected void showFeedAd() {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot set to true, inflate returns container itself, so the layout is found
        // inside it by id.
        myView = inflater.inflate(R.layout.view_feed_ad_large, container, true);
        myFeedAdContainer = myView.findViewById(R.id.feed_ad_large_layout);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        MobclickAgent.onPageEnd("FeedAdLarge");
    }

    @Override
    public void onAdShown(MMFeedAd mmFeedAd) {
        super.onAdShown(mmFeedAd);
        MobclickAgent.onPageStart("FeedAdLarge");
    }
}
