/*
 * Stores the privacy flag as true before building MainActivity, so onCreate starts SplashActivity
 * rather than the privacy dialog. One test follows the ShowADSplash answer through a shown ad, and
 * the other drives MySplashAd's error path directly.
 */
package com.lormezo.vampiresurvivors;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import com.lormezo.cordova.jsbridge.JSBridge;
import com.lormezo.utils.SPUtils;
import com.lormezo.xiaomi.MySplashAd;
import com.lormezo.xiaomi.SplashActivity;
import com.xiaomi.ad.mediation.MMAdError;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** With privacy agreed, the start shows the splash ad over the game and comes back to it. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    MainActivity main;

    @Before
    public void agreed() {
        new SPUtils(RuntimeEnvironment.getApplication()).putBoolean("privacy_key", true);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void startShowsSplashThenTheGame() throws Exception {
        // ShowADSplash keeps its callback and answers only when the splash ad ends.
        List<String> answers = Start.exec(main, "ShowADSplash", "[]");
        assertTrue("stored, not answered yet", answers.isEmpty());

        // Creating SplashActivity runs MySplashAd, which here fills splash_container, answers
        // state 1 and finishes the splash, leaving MainActivity running underneath.
        List<Activity> started = Start.startStarted(main);
        assertEquals("no privacy dialog", 1, started.size());
        SplashActivity splash = (SplashActivity) started.get(0);
        assertEquals(1, ((ViewGroup) splash.findViewById(R.id.splash_container)).getChildCount());
        assertEquals(asList("{\"state\":1}"), answers);
        assertTrue(splash.isFinishing());
        assertFalse(main.isFinishing());
    }

    @Test
    public void splashErrorAnswersZeroAndFinishes() throws Exception {
        SplashActivity splash = (SplashActivity) Start.startStarted(main).get(0);
        // A second MySplashAd on the same activity gives direct access to its listener.
        MySplashAd ad = new MySplashAd(splash);
        List<String> answers = new ArrayList<>();
        // The callback must be in the static field before onError, which reads it from there.
        JSBridge.callbackADSplash = Start.callback(main, "splash", answers);
        ad.onError(new MMAdError(-1, "timeout"));
        assertEquals(asList("{\"state\":0}"), answers);
        assertTrue(splash.isFinishing());
    }
}
