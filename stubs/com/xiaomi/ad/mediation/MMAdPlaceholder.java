// Stand-in for the Xiaomi ad mediation SDK (not the real SDK): the one placeholder that fills every
// ad slot of the stand-in ad network, a plain coloured view and the same colour as a PNG data URL.
package com.xiaomi.ad.mediation;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;

import java.io.ByteArrayOutputStream;

public final class MMAdPlaceholder {
    public static final int COLOR = Color.rgb(255, 152, 0);

    private MMAdPlaceholder() {
    }

    /** Puts one plain placeholder view into the container. */
    public static View showIn(ViewGroup container) {
        Context context = container.getContext();
        View view = new View(context);
        view.setBackgroundColor(COLOR);
        container.addView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    /** A small solid image as a data URL, which image loaders read without a network. */
    public static String imageUrl(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, width), Math.max(1, height), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(COLOR);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        return "data:image/png;base64," + Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP);
    }
}
