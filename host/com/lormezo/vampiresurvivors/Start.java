package com.lormezo.vampiresurvivors;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Toast;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.CordovaWebView;
import org.apache.cordova.CordovaWebViewEngine;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The host's part of starting the app, with Robolectric standing in for the Android device: it
 * starts MiApplication and MainActivity as Android does, then makes the JS bridge calls given on
 * the command line the way the page's cordova.exec makes them, and prints what comes back.
 * Each argument is an action, with its argument after the first ':', e.g. ShowToast:hello.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    public static void main(String[] args) {
        for (int i = 0; i < args.length; i++) {
            System.setProperty("start.action." + i, args[i]);
        }
        Result result = new JUnitCore().run(Start.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("started: MainActivity");
        printStarted(activity);
        for (int i = 0; System.getProperty("start.action." + i) != null; i++) {
            String[] call = System.getProperty("start.action." + i).split(":", 2);
            JSONArray args = new JSONArray();
            if (call.length > 1) args.put(call[1]);
            Toast before = ShadowToast.getLatestToast();
            System.out.println(call[0] + " -> " + exec(activity, call[0], args.toString()));
            if (ShadowToast.getLatestToast() != before) {
                System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
            }
            printStarted(activity);
        }
    }

    private static void printStarted(Activity from) throws ClassNotFoundException {
        for (Activity started : startStarted(from)) {
            System.out.println("started: " + started.getClass().getSimpleName());
        }
    }

    /** Starts the app from its launcher activity, then each activity that it starts in turn. */
    public static MainActivity launch() throws ClassNotFoundException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        startStarted(activity);
        return activity;
    }

    /** Starts the activities that the app asked for, as Android would, and returns them. */
    @SuppressWarnings("unchecked")
    public static List<Activity> startStarted(Activity from) throws ClassNotFoundException {
        List<Activity> started = new ArrayList<>();
        Intent intent;
        while ((intent = shadowOf(from.getApplication()).getNextStartedActivity()) != null) {
            Class<? extends Activity> type =
                    (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            started.add(Robolectric.buildActivity(type, intent).setup().get());
        }
        return started;
    }

    /** The plugin that Cordova's PluginManager made from config.xml. */
    public static CordovaPlugin plugin(MainActivity activity) {
        ViewGroup main = activity.findViewById(R.id.view_main_layout);
        CordovaWebView webView = ((CordovaWebViewEngine.EngineView) main.getChildAt(0)).getCordovaWebView();
        return webView.getPluginManager().getPlugin("JSBridge");
    }

    /**
     * Calls an action as PluginManager.exec does for cordova.exec, runs the main looper, and
     * returns the answers that reach the page.
     */
    public static List<String> exec(MainActivity activity, String action, String rawArgs) {
        CordovaPlugin plugin = plugin(activity);
        List<String> answers = new ArrayList<>();
        CallbackContext callback = callback(activity, action, answers);
        try {
            if (!plugin.execute(action, rawArgs, callback)) {
                callback.sendPluginResult(new PluginResult(PluginResult.Status.INVALID_ACTION));
            }
        } catch (JSONException e) {
            callback.sendPluginResult(new PluginResult(PluginResult.Status.JSON_EXCEPTION, e.getMessage()));
        }
        shadowOf(Looper.getMainLooper()).idle();
        return answers;
    }

    /** A page's callback: what reaches the page is added to answers, the first answer only. */
    public static CallbackContext callback(MainActivity activity, String id, final List<String> answers) {
        return new CallbackContext(id, plugin(activity).webView) {
            @Override
            public void sendPluginResult(PluginResult result) {
                if (!isFinished()) {
                    String status = PluginResult.Status.values()[result.getStatus()].name();
                    answers.add(result.getStatus() == PluginResult.Status.OK.ordinal()
                            ? result.getStrMessage() : status + ": " + result.getStrMessage());
                }
                super.sendPluginResult(result);
            }
        };
    }
}
