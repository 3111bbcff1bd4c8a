// Stand-in for the Xiaomi ad mediation SDK (not the real SDK): a splash slot that fills every load
// with one placeholder in the request's splash container, shows it and dismisses it at once.
package com.xiaomi.ad.mediation.splashad;

import android.content.Context;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.MMAdPlaceholder;

public class MMAdSplash {
    public interface SplashAdInteractionListener {
        void onAdSkip();

        void onError(MMAdError error);

        void onAdShow();

        void onAdClicked();

        void onAdDismissed();
    }

    public MMAdSplash(Context context, String tagId) {
    }

    public void onCreate() {
    }

    public void load(MMAdConfig config, SplashAdInteractionListener listener) {
        MMAdPlaceholder.showIn(config.getSplashContainer());
        listener.onAdShow();
        listener.onAdDismissed();
    }
}
