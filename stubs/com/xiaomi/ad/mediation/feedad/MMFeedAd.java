// Stand-in for the Xiaomi ad mediation SDK (not the real SDK): one single-image placeholder feed ad.
// registerView makes the click and touch views report clicks, then reports the ad shown.
package com.xiaomi.ad.mediation.feedad;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.MMAdPlaceholder;

import java.util.Collections;
import java.util.List;

public class MMFeedAd {
    public interface FeedAdInteractionListener {
        void onAdShown(MMFeedAd ad);

        void onAdClicked(MMFeedAd ad);

        void onAdError(MMFeedAd ad, MMAdError error);
    }

    public static class Image {
        private final String url;

        Image(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }
    }

    private final String title;
    private final String description;
    private final List<Image> images;
    private FeedAdInteractionListener listener;

    MMFeedAd(String tagId, int imageWidth, int imageHeight) {
        title = "Ad " + tagId;
        description = "Placeholder ad for " + tagId;
        images = Collections.singletonList(new Image(MMAdPlaceholder.imageUrl(imageWidth, imageHeight)));
    }

    /** Pattern type 1: a single image. */
    public int getPatternType() {
        return 1;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public List<Image> getImageList() {
        return images;
    }

    public void registerView(Context context, ViewGroup container, View adView, List<View> touchViews,
                             List<View> clickViews, FrameLayout.LayoutParams adChoicesParams,
                             FeedAdInteractionListener listener, Object videoListener) {
        this.listener = listener;
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MMFeedAd.this.listener != null) MMFeedAd.this.listener.onAdClicked(MMFeedAd.this);
            }
        };
        for (View view : touchViews) view.setOnClickListener(click);
        for (View view : clickViews) view.setOnClickListener(click);
        listener.onAdShown(this);
    }

    public void destroy() {
        listener = null;
    }
}
