package com.lormezo.vampiresurvivors;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.lormezo.utils.HwNotchUtils;
import com.lormezo.vampiresurvivors.databinding.ActivityMainBinding;
import com.lormezo.vampiresurvivors.databinding.ViewFeedAdBannerBinding;
import com.lormezo.vampiresurvivors.databinding.ViewFeedAdLargeBinding;
import com.lormezo.vampiresurvivors.databinding.ViewFeedAdSmallBinding;
import com.lormezo.xiaomi.MiApplication;
import com.lormezo.xiaomi.PrivacyDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The app's start, the notch calls and the view bindings. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Runs the whole start once: setup() takes MainActivity through create, start and resume
     * before any assertion, so every check sees the state after a full launch.
     */
    @Test
    public void startLoadsThePageMakesTheAdsAndAsksForPrivacy() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MiApplication);
        // Checked before any activity is built, so the flag must already be set while the
        // application starts.
        assertTrue(MiApplication.miSplashEnd);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertSame(main, MainActivity.myMainActivity);
        ViewGroup mainLayout = main.findViewById(R.id.view_main_layout);
        // The WebView must be the first child of view_main_layout; Robolectric's shadow records
        // the last URL passed to loadUrl, so a later load would replace this one.
        assertEquals("https://localhost/index.html",
                shadowOf((WebView) mainLayout.getChildAt(0)).getLastLoadedUrl());
        assertNotNull(Start.plugin(main));
        Object[] ads = {main.myBannerAd, main.myRewardVideoAd, main.myInterstitialAd, main.myInterstitialVideoAd,
                main.myFeedAdLarge, main.myFeedAdSmall, main.myFeedAdBanner};
        for (Object ad : ads) assertNotNull(ad);
        // The main window must already be laid out into the short-edge cutout after setup, the
        // same mode the notch test expects from the full-screen call.
        assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES,
                main.getWindow().getAttributes().layoutInDisplayCutoutMode);
        // Expects exactly one recorded start, and it must be a PrivacyDialog; any extra or
        // different start fails here.
        List<Activity> started = Start.startStarted(main);
        assertEquals(1, started.size());
        assertTrue(started.get(0) instanceof PrivacyDialog);
    }

    @Test
    public void notchCallsReachTheHuaweiApi() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(HwNotchUtils.hasNotch(activity));
        assertArrayEquals(new int[]{324, 80}, HwNotchUtils.getNotchSize(activity));
        Window window = activity.getWindow();
        HwNotchUtils.setFullScreenWindowLayoutInDisplayCutout(window);
        assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES,
                window.getAttributes().layoutInDisplayCutoutMode);
        HwNotchUtils.setNotFullScreenWindowLayoutInDisplayCutout(window);
        assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT,
                window.getAttributes().layoutInDisplayCutoutMode);
        // A null window must be accepted quietly; the test fails if this call throws.
        HwNotchUtils.setFullScreenWindowLayoutInDisplayCutout(null);
        assertEquals(0, HwNotchUtils.getIsNotchSwitchOpen(activity));
    }

    @Test
    public void bindingsBindTheShippedLayouts() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        ActivityMainBinding main = ActivityMainBinding.inflate(inflater);
        // The main layout's root view is itself the content layout, so both references must be the
        // same object.
        assertSame(main.getRoot(), main.viewContentLayout);
        assertNotNull(main.viewAdContainer);
        // Attaching to feedAdLargeContainer puts the inflated root at index 0, which holds only
        // while the container is empty before this call.
        ViewFeedAdLargeBinding large = ViewFeedAdLargeBinding.inflate(inflater, main.feedAdLargeContainer, true);
        assertSame(large.getRoot(), main.feedAdLargeContainer.getChildAt(0));
        assertSame(large.getRoot(), large.feedAdLargeLayout);
        ViewFeedAdSmallBinding small = ViewFeedAdSmallBinding.inflate(inflater);
        assertSame(small.getRoot(), small.feedAdSmallLayout);
        ViewFeedAdBannerBinding banner = ViewFeedAdBannerBinding.inflate(inflater);
        assertSame(banner.getRoot(), banner.feedAdBannerLayout);
    }

    @Test
    public void bindingNamesAMissingView() {
        // Binding a bare RelativeLayout fails on the first required view the generated binding
        // looks up, so renaming or reordering views in the main layout changes the expected
        // message.
        NullPointerException e = assertThrows(NullPointerException.class,
                () -> ActivityMainBinding.bind(new RelativeLayout(RuntimeEnvironment.getApplication())));
        assertEquals("Missing required view with ID: com.lormezo.vampiresurvivors:id/bg_container", e.getMessage());
    }
}
