// Stand-in for the Huawei notch API (not the real API): the notch flag lays the wrapped window out
// into the short-edge cutout, and clearing it returns to the default.
package com.huawei.android.view;

import android.view.WindowManager;

public class LayoutParamsEx {
    public static final int FLAG_NOTCH_SUPPORT = 0x00010000;

    private final WindowManager.LayoutParams params;

    public LayoutParamsEx(WindowManager.LayoutParams params) {
        this.params = params;
    }

    public void addHwFlags(int flags) {
        if ((flags & FLAG_NOTCH_SUPPORT) != 0) {
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
    }

    public void clearHwFlags(int flags) {
        if ((flags & FLAG_NOTCH_SUPPORT) != 0) {
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT;
        }
    }
}
