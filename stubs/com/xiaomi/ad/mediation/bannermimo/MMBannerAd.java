// Stand-in for the Xiaomi ad mediation SDK (not the real SDK): one placeholder banner, shown in the
// request's banner container.
package com.xiaomi.ad.mediation.bannermimo;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdPlaceholder;

public class MMBannerAd {
    public interface AdBannerActionListener {
        void onAdShow();

        void onAdClicked();

        void onAdDismissed();

        void onAdRenderFail(int errorCode, String msg);
    }

    private final MMAdConfig config;

    MMBannerAd(MMAdConfig config) {
        this.config = config;
    }

    public void show(AdBannerActionListener listener) {
        MMAdPlaceholder.showIn(config.getBannerContainer());
        listener.onAdShow();
    }
}
