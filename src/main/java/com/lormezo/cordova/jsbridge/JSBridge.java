/*
 * Receives named actions from the web side of a Cordova app and turns each one into a call on the
 * activity held in MainActivity.myMainActivity. execute matches the action string, keeps the
 * caller's CallbackContext in a public static field, and then calls the matching Show method. Feed
 * actions and YMEvent first parse their first argument into the shared static jsonObject. Banner,
 * feed and YMEvent requests are posted to the activity's handler as Messages with numeric what
 * codes, while video and interstitial requests call requestAd directly.
 */
package com.lormezo.cordova.jsbridge;

import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.lormezo.vampiresurvivors.MainActivity;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaArgs;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONException;
import org.json.JSONObject;

public class JSBridge extends CordovaPlugin {
	
    /**
     * Each field holds only the latest CallbackContext for its action, because a repeated call
     * overwrites the earlier one.
     */
    static public CallbackContext callbackADBanner;
    static public CallbackContext callbackADVideo;
    static public CallbackContext callbackADNative;
    static public CallbackContext callbackADInterstitial;
    static public CallbackContext callbackADSplash;
    static public CallbackContext callbackADInterstitialVideo;

    /**
     * All three feed actions share this field, so a call to any one of them replaces the context
     * stored by the others.
     */
    static public CallbackContext callbackAdFeed;

    static public CallbackContext callbackPrivacy;

    /**
     * Holds the payload of the most recent feed or YMEvent call, and other actions leave it
     * unchanged.
     */
    static public JSONObject jsonObject;

    @Override
    public boolean execute(String action, CordovaArgs args, CallbackContext callbackContext) throws JSONException {
        Log.i("JSBridge Tag", action);
        if("ShowADBanner".equals(action)){
            callbackADBanner = callbackContext;
            ShowADBanner();
            return true;
        }else if("ShowADVideo".equals(action)){
            callbackADVideo = callbackContext;
            ShowADVideo();
            return true;
        }else if("ShowADNative".equals(action)){
            callbackADNative = callbackContext;
            ShowADNative();
            return true;
        }else if("ShowADInterstitial".equals(action)){
            callbackADInterstitial = callbackContext;
            ShowADInterstitial();
            return true;
        }else if("ShowADSplash".equals(action)){
            callbackADSplash = callbackContext;
            ShowADSplash();
            return true;
        } else if("ShowADInterstitialVideo".equals(action)) {
            callbackADInterstitialVideo = callbackContext;
            ShowADInterstitialVideo();
            return true;
        } else if("ShowADFeedLarge".equals(action)) {
            callbackAdFeed = callbackContext;
            loadJson(args);
            ShowADFeedLarge();
            return true;
        } else if("ShowADFeedSmall".equals(action)) {
            callbackAdFeed = callbackContext;
            loadJson(args);
            ShowADFeedSmall();
            return true;
        } else if("ShowADFeedBanner".equals(action)) {
            callbackAdFeed = callbackContext;
            loadJson(args);
            ShowADFeedBanner();
            return true;
        } else if("ShowPrivacy".equals(action)) {
            callbackPrivacy = callbackContext;
            ShowPrivacy();
            return true;
        } else if("ShowToast".equals(action)) {
            String text = args.getString(0);
            ShowToast(text);
            return true;
        } else if("YMEvent".equals(action)) {
            loadJson(args);
            YMEvent();
            return true;
        }
        // Returning false tells Cordova the action is not handled, and no callback is stored for
        // it.
        return false;
    }
    void loadJson(CordovaArgs args) throws JSONException {
        // Cleared first so that an empty string leaves null rather than the previous payload. A
        // non-empty string that is not a JSON object throws JSONException and also leaves it null.
        jsonObject = null;
        String loadStr = args.getString(0);
        Log.i("JSBridge loadJson", loadStr);
        if(loadStr.length() > 0){
            jsonObject = new JSONObject(loadStr);
        }
    }

    /**
     * For example, state 1 gives {"state":1}. Any exception from put is swallowed.
     */
    public static String buildRespond(int state){
        JSONObject obj = new JSONObject();
        try{
            obj.put("state", state);
        }catch(Exception e){}
        return obj.toString();
    }
    public void ShowADBanner(){
        Log.i("JSBridge", "ShowADBanner");
        // With no banner object the request is dropped, and callbackADBanner is not answered here.
        if(MainActivity.myMainActivity.myBannerAd != null){

            // what = 1 is handed to the activity's handler, so the work runs on the handler's
            // thread instead of the calling one.
            Message msg = new Message();
            msg.what = 1;
            MainActivity.myMainActivity.handler.sendMessage(msg);

        }
    }
    public void ShowADVideo(){
        Log.i("JSBridge", "ShowADVideo");
        if(MainActivity.myMainActivity.myRewardVideoAd != null){
            // Runs on the thread that called execute, unlike the banner and feed paths, which go
            // through the handler.
            MainActivity.myMainActivity.myRewardVideoAd.requestAd();
        }
    }
    public void ShowADNative(){

        // Replies at once with {"state":1} without touching any ad object.
        callbackADNative.success(buildRespond(1));
    }
    public void ShowADInterstitial(){
        Log.i("JSBridge", "ShowADInterstitial");
        if(MainActivity.myMainActivity.myInterstitialAd != null){
            MainActivity.myMainActivity.myInterstitialAd.requestAd();
        }
    }
    public void ShowADSplash(){
        Log.i("JSBridge", "ShowADSplash");
    }
    public void ShowADInterstitialVideo(){
        Log.i("JSBridge", "ShowADInterstitialVideo");
        if (MainActivity.myMainActivity.myInterstitialVideoAd != null){
            MainActivity.myMainActivity.myInterstitialVideoAd.requestAd();
        }
    }

    public void ShowADFeedLarge(){
        Log.i("JSBridge", "ShowADFeedLarge");
        if(MainActivity.myMainActivity.myFeedAdLarge != null){
            Message msg = new Message();
            // The feed methods use what codes 3, 4 and 5, and loadJson has already set jsonObject
            // before any of them runs.
            msg.what = 3;
            MainActivity.myMainActivity.handler.sendMessage(msg);
        }
    }
    public void ShowADFeedSmall(){
        Log.i("JSBridge", "ShowADFeedSmall");
        if(MainActivity.myMainActivity.myFeedAdSmall != null){
            Message msg = new Message();
            msg.what = 4;
            MainActivity.myMainActivity.handler.sendMessage(msg);
        }
    }
    public void ShowADFeedBanner(){
        Log.i("JSBridge", "ShowADFeedBanner");
        if(MainActivity.myMainActivity.myFeedAdBanner != null){
            Message msg = new Message();
            msg.what = 5;
            MainActivity.myMainActivity.handler.sendMessage(msg);
        }
    }
    public void ShowPrivacy(){
        MainActivity.myMainActivity.showPrivacy();
    }
    public void ShowToast(String text){
        Toast toast = Toast.makeText(MainActivity.myMainActivity, text, Toast.LENGTH_SHORT);
        toast.show();
    }
    public void YMEvent(){
        Log.i("JSBridge", "YMEvent");
        Message msg = new Message();
        // Sent with what = 16 without any null check.
        msg.what = 16;
        MainActivity.myMainActivity.handler.sendMessage(msg);
    }
}
