// Stand-in for the Xiaomi game-center SDK (not the real SDK): what init reports.
package com.xiaomi.gamecenter.sdk;

import java.util.List;

public interface OnInitProcessListener {
    void finishInitProcess(List<String> activedLoginMethods, int initCode);

    void onMiSplashEnd();
}
