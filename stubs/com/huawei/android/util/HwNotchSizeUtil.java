// Stand-in for the Huawei notch API (not the real API): a device with a notch.
package com.huawei.android.util;

public class HwNotchSizeUtil {
    private static final int[] NOTCH_SIZE = {324, 80};

    public static boolean hasNotchInScreen() {
        return true;
    }

    public static int[] getNotchSize() {
        return NOTCH_SIZE.clone();
    }
}
