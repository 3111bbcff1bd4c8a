/*
 * Each test starts with no stored choice, so MainActivity opens PrivacyDialog, and setup starts
 * that activity and keeps the alert dialog it shows. The tests check the dialog's text, its two
 * links to the document activities, and what agree and disagree store under the same preference
 * key the app reads.
 */
package com.lormezo.vampiresurvivors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Process;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lormezo.utils.SPUtils;
import com.lormezo.xiaomi.PrivacyActivity;
import com.lormezo.xiaomi.PrivacyDialog;
import com.lormezo.xiaomi.UserAgreeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;

import java.util.List;

/** The privacy dialog, its two documents, and the stored choice. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyTest {
    MainActivity main;
    PrivacyDialog privacy;
    AlertDialog dialog;

    @Before
    public void start() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The privacy dialog is the first activity MainActivity asks for while the flag is false.
        privacy = (PrivacyDialog) Start.startStarted(main).get(0);
        dialog = ShadowAlertDialog.getLatestAlertDialog();
    }

    boolean stored() {
        return new SPUtils(RuntimeEnvironment.getApplication()).getBoolean("privacy_key");
    }

    @Test
    public void showPrivacyOpensTheDialogNamingTheApp() throws Exception {
        // Dismissing the start-up dialog means the isShowing check below can pass only for a
        // dialog that ShowPrivacy opens.
        dialog.dismiss();
        assertTrue(Start.exec(main, "ShowPrivacy", "[]").isEmpty());
        assertTrue(Start.startStarted(main).get(0) instanceof PrivacyDialog);
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("用户隐私政策", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        String content = ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString();
        // The content names the app by its app_name string inside 【】.
        assertTrue(content.contains("【" + main.getString(R.string.app_name) + "】"));
    }

    @Test
    public void linksOpenTheirDocuments() throws Exception {
        Spanned text = (Spanned) ((TextView) dialog.findViewById(R.id.tv_button)).getText();
        // The loop expects the spans in this order: user agreement first, privacy policy second.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        String[] titles = {"《用户协议》", "《隐私政策》"};
        Class<?>[] documents = {UserAgreeActivity.class, PrivacyActivity.class};
        String[] firstLines = {"用户协议", "隐私政策"};
        for (int i = 0; i < 2; i++) {
            String linked = text.subSequence(text.getSpanStart(links[i]), text.getSpanEnd(links[i])).toString();
            assertEquals(titles[i], linked);
            // onClick only asks for the activity; startStarted then creates it, so its onCreate
            // reads the asset.
            links[i].onClick(dialog.findViewById(R.id.tv_button));
            List<Activity> opened = Start.startStarted(main);
            assertEquals(documents[i], opened.get(0).getClass());
            String shown = findText(opened.get(0));
            // Each document begins with its title line followed by a blank line.
            assertTrue(shown, shown.startsWith(firstLines[i] + "\n\n"));
        }
    }

    /**
     * Relies on UserAgreeActivity's layout, with a ScrollView as the content's first child holding
     * the TextView.
     */
    static String findText(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        ViewGroup scroll = (ViewGroup) content.getChildAt(0);
        return ((TextView) scroll.getChildAt(0)).getText().toString();
    }

    @Test
    public void agreeStoresTrueAndFinishes() {
        // Agree stores true, closes the dialog and finishes its activity without killing the
        // process.
        dialog.findViewById(R.id.btn_agree).performClick();
        assertTrue(stored());
        assertFalse(dialog.isShowing());
        assertTrue(privacy.isFinishing());
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void disagreeStoresFalseAndKillsTheProcess() {
        // Storing true first shows that disagree writes false rather than leaving the default.
        new SPUtils(RuntimeEnvironment.getApplication()).putBoolean("privacy_key", true);
        dialog.findViewById(R.id.tv_disagree).performClick();
        assertFalse(stored());
        // ShadowProcess records the kill instead of ending the test JVM.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
