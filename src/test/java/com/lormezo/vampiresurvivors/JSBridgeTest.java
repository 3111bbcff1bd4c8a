/*
 * Each test launches the app and sends one action, with its arguments as a JSON array of strings
 * as cordova.exec would send them, then compares the answers the page received. An empty list
 * means the action sent no answer at all. Unknown actions and bad JSON become INVALID_ACTION and
 * JSON_EXCEPTION answers through Start.exec. Umeng's MobclickAgent is shadowed so that events are
 * recorded instead of sent, and instrumentedPackages lets Robolectric shadow a class from that
 * library package.
 */
package com.lormezo.vampiresurvivors;

import static java.util.Arrays.asList;
import static java.util.Collections.emptyList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lormezo.cordova.jsbridge.JSBridge;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** Each JS action through the plugin that Cordova made, as the page calls it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = JSBridgeTest.ShadowMobclickAgent.class, instrumentedPackages = "com.umeng.analytics")
public class JSBridgeTest {
    /**
     * The answer the show actions tested here send on success.
     */
    static final List<String> SHOWN = asList("{\"state\":1}");

    /** Records the Umeng events that the app sends. */
    @Implements(MobclickAgent.class)
    public static class ShadowMobclickAgent {
        /**
         * Hold only the latest event, since each onEventObject call overwrites both.
         */
        static String event;
        static Map<String, Object> attributes;

        @Implementation
        protected static void onEventObject(Context context, String id, Map<String, Object> map) {
            event = id;
            attributes = map;
        }
    }

    MainActivity activity;

    @Before
    public void start() throws Exception {
        activity = Start.launch();
    }

    /**
     * Each argument becomes one string element, and no arguments give "[]".
     */
    List<String> exec(String action, String... args) {
        return Start.exec(activity, action, new JSONArray(asList(args)).toString());
    }

    @Test
    public void bannerShowsInAdContainer() {
        assertEquals(SHOWN, exec("ShowADBanner"));
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.view_ad_container)).getChildCount());
    }

    @Test
    public void rewardVideoAnswersOnReward() {
        assertEquals(SHOWN, exec("ShowADVideo"));
    }

    @Test
    public void nativeAnswersAtOnce() {
        assertEquals(SHOWN, exec("ShowADNative"));
    }

    @Test
    public void interstitialAnswersAndGoesImmersive() {
        assertEquals(SHOWN, exec("ShowADInterstitial"));
        // Masking with the two flags checks that hide-navigation and immersive-sticky are both
        // set, whatever other flags the decor view has.
        int flags = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        assertEquals(flags, activity.getWindow().getDecorView().getSystemUiVisibility() & flags);
    }

    @Test
    public void interstitialVideoAnswers() {
        assertEquals(SHOWN, exec("ShowADInterstitialVideo"));
    }

    @Test
    public void feedLargeBindsTitleInItsContainer() {
        assertEquals(SHOWN, exec("ShowADFeedLarge", "{\"native_click_switch\":0}"));
        View container = activity.findViewById(R.id.feed_ad_large_container);
        assertEquals(View.VISIBLE, container.getVisibility());
        // The title is "Ad " plus the large feed slot's id, which shows that the large container
        // got the large slot's ad.
        assertEquals("Ad YOUR_FEED_AD_LARGE_ID",
                ((TextView) container.findViewById(R.id.feed_ad_text1)).getText().toString());
    }

    @Test
    public void feedSmallBindsTitleAndText() {
        assertEquals(SHOWN, exec("ShowADFeedSmall", "{}"));
        View container = activity.findViewById(R.id.feed_ad_small_container);
        assertEquals("Ad YOUR_FEED_AD_SMALL_ID",
                ((TextView) container.findViewById(R.id.feed_ad_text1)).getText().toString());
        assertEquals("Placeholder ad for YOUR_FEED_AD_SMALL_ID",
                ((TextView) container.findViewById(R.id.feed_ad_text2)).getText().toString());
    }

    @Test
    public void feedBannerShowsInAdContainer() {
        assertEquals(SHOWN, exec("ShowADFeedBanner", ""));
        assertTrue(activity.findViewById(R.id.view_ad_container).findViewById(R.id.feed_ad_banner_layout) != null);
    }

    @Test
    public void toastShowsItsText() {
        // ShowToast sends no answer, and its first argument is the toast text.
        assertEquals(emptyList(), exec("ShowToast", "hello"));
        assertEquals("hello", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void toastWithoutTextIsAJsonError() {
        // Without an argument, reading the text throws JSONException, which Start.exec turns into
        // a single JSON_EXCEPTION answer.
        List<String> answers = exec("ShowToast");
        assertEquals(1, answers.size());
        assertTrue(answers.get(0).startsWith("JSON_EXCEPTION"));
    }

    @Test
    public void umengEventTakesIdAndAttributes() {
        // The "event" key gives the id and is left out of the attributes, so three keys yield two
        // attributes. level stays the Integer 3 parsed from the JSON.
        assertEquals(emptyList(), exec("YMEvent", "{\"event\":\"level_up\",\"level\":3,\"mode\":\"easy\"}"));
        assertEquals("level_up", ShadowMobclickAgent.event);
        assertEquals(2, ShadowMobclickAgent.attributes.size());
        assertEquals(3, ShadowMobclickAgent.attributes.get("level"));
        assertEquals("easy", ShadowMobclickAgent.attributes.get("mode"));
    }

    @Test
    public void unknownActionIsInvalid() {
        // Action names must match exactly, so a lowercase name is unknown and execute returns
        // false.
        assertEquals(asList("INVALID_ACTION: Invalid action"), exec("showadbanner"));
    }

    @Test
    public void emptyAndInvalidJsonLeaveNoPayload() {
        // A payload is stored before each check, so the null checks prove that both an empty
        // argument and invalid JSON clear JSBridge.jsonObject. The empty argument still answers
        // state 1.
        exec("ShowADFeedLarge", "{\"native_click_switch\":1}");
        assertEquals(SHOWN, exec("ShowADFeedLarge", ""));
        assertNull(JSBridge.jsonObject);
        exec("ShowADFeedLarge", "{\"native_click_switch\":1}");
        List<String> answers = exec("ShowADFeedLarge", "{oops");
        assertEquals(1, answers.size());
        assertTrue(answers.get(0).startsWith("JSON_EXCEPTION"));
        assertNull(JSBridge.jsonObject);
    }
}
