/*
 * Each test launches the app and shows feed ads through Start.exec as the page would, passing the
 * close-button rules as the JSON argument. Whether the close button gets a listener depends on
 * those rules and on how many times the large ad has already been shown within the test.
 */
package com.lormezo.vampiresurvivors;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The feed ads' close button rules, clicks on the ad, and the feed banner's timers. */
@RunWith(RobolectricTestRunner.class)
public class FeedAdTest {
    /**
     * Switch on and a click count of 1, with the interval filled in by String.format.
     */
    static final String RULES = "{\"native_click_switch\":1,\"native_click_count\":1,\"native_click_count_interval\":%d}";

    MainActivity activity;
    ViewGroup large;

    @Before
    public void start() throws Exception {
        activity = Start.launch();
        large = activity.findViewById(R.id.feed_ad_large_container);
    }

    /**
     * Wraps json as the sole string element, e.g. ["{}"], and requires the state-1 answer.
     */
    void showLarge(String json) {
        assertEquals(JSBridgeTest.SHOWN, Start.exec(activity, "ShowADFeedLarge", new JSONArray(asList(json)).toString()));
    }

    /**
     * Looked up afresh each time, because closing empties the container and the next show adds new
     * views.
     */
    View close() {
        return large.findViewById(R.id.feed_ad_close);
    }

    @Test
    public void closeIsBoundUntilClickCountThenEveryInterval() {
        // Shows one to three, with intervals 1, 1 and 2, leave close bound, then unbound, then
        // bound again. While it is unbound, a click on the ad's text closes the ad instead.
        showLarge(String.format(RULES, 1));
        assertTrue("fewer closes than native_click_count", close().hasOnClickListeners());
        close().performClick();
        assertEquals(View.INVISIBLE, large.getVisibility());
        assertEquals(0, large.getChildCount());

        showLarge(String.format(RULES, 1));
        assertFalse("count and interval reached", close().hasOnClickListeners());
        large.findViewById(R.id.feed_ad_text1).performClick();
        assertEquals("a click on the ad closes it", 0, large.getChildCount());

        showLarge(String.format(RULES, 2));
        assertTrue("interval not reached", close().hasOnClickListeners());
    }

    @Test
    public void closeIsBoundWhenSwitchIsOff() {
        showLarge("{\"native_click_switch\":0,\"native_click_count\":0}");
        assertTrue(close().hasOnClickListeners());
        // With the switch off, a tap on the ad body leaves the ad in place.
        large.findViewById(R.id.feed_ad_touch).performClick();
        assertEquals("a click leaves the ad while close is bound", 1, large.getChildCount());
    }

    @Test
    public void imageIsLoaded() throws Exception {
        showLarge("{}");
        ImageView image = large.findViewById(R.id.feed_ad_image);
        // The image arrives asynchronously, so the loop sleeps in real time and runs queued
        // main-looper work, giving up after 200 × 50 ms = 10 s.
        for (int i = 0; i < 200 && image.getDrawable() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(image.getDrawable());
    }

    @Test
    public void bannerRefreshesAndReturnsAfterClose() {
        ViewGroup adContainer = activity.findViewById(R.id.view_ad_container);
        assertEquals(JSBridgeTest.SHOWN, Start.exec(activity, "ShowADFeedBanner", "[\"{}\"]"));
        View first = adContainer.findViewById(R.id.feed_ad_banner_layout);
        // Advancing the paused looper by 30 s triggers the banner's refresh, which puts a new
        // layout in the container.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        View refreshed = adContainer.findViewById(R.id.feed_ad_banner_layout);
        assertNotNull(refreshed);
        assertTrue(first != refreshed);

        refreshed.findViewById(R.id.feed_ad_close).performClick();
        assertNull(adContainer.findViewById(R.id.feed_ad_banner_layout));
        // After a close, the banner stays away for 29 s and returns at the 30 s mark.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(29));
        assertNull(adContainer.findViewById(R.id.feed_ad_banner_layout));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNotNull(adContainer.findViewById(R.id.feed_ad_banner_layout));
    }
}
