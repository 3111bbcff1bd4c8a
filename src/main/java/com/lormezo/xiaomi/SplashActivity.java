package com.lormezo.xiaomi;

import android.app.Activity;
import android.os.Bundle;

import com.chot.xxgxcz.mi.R;

/**
 * Shows the splash ad over the game. MySplashAd finishes this activity when the ad ends.
 */
public class SplashActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        new MySplashAd(this);
    }
}
