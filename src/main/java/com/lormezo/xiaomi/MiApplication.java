/*
 * Starts the game-center SDK once per process. onCreate builds a MiAppInfo from the id and key in
 * Constant, keeps it in the static appInfo, and passes it to MiCommplatform.Init. The init
 * listener logs completion and sets the static miSplashEnd flag when the SDK reports that its
 * splash has ended.
 */
package com.lormezo.xiaomi;

import android.app.Application;
import android.util.Log;

import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnInitProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;

import java.util.List;

public class MiApplication extends Application {
    private static final String TAG = "MiApplication";
    public static MiAppInfo appInfo;
    /**
     * Starts false and is only set to true from the SDK callback below, so readers can poll it to
     * learn the splash is over.
     */
    public static boolean miSplashEnd = false;
    @Override
    public void onCreate() {
        super.onCreate();
        //SDK初始化
        appInfo = new MiAppInfo();
        appInfo.setAppId(Constant.APP_ID);
        appInfo.setAppKey(Constant.APP_KEY);

        MiCommplatform.Init(this, appInfo, new OnInitProcessListener() {
            @Override
            public void finishInitProcess(List<String> activedLoginMethods, int initCode) {
                Log.i(TAG, "UNION SDK INIT SUCCESS");
            }

            @Override
            public void onMiSplashEnd() {
                miSplashEnd = true;
            }
        });
    }
}
