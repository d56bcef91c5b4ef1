/*
 * Sets an ImageView's height from the screen width at a fixed 28:9 width-to-height ratio, measured
 * against either the full screen width or half of it.
 */
package com.peldenix.diesp.utils;

import android.content.res.Resources;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

public class ImageViewUtils {
    static double ratioWidth = 28;
    static double ratioHeight = 9;

    public static void setRatio(@NonNull ImageView imageView, boolean isFullWidth){
        double ratio = ratioWidth/ratioHeight;
        int height;
        // On a 1080-pixel-wide screen this gives 1080 / (28/9) = 347.1, cast down to 347; the
        // half-width branch gives 540 / 3.11 = 173.6, cast down to 173.
        if(isFullWidth)
            height = (int) ((double)Resources.getSystem().getDisplayMetrics().widthPixels/ratio);
        else
            height = (int) ((double)Resources.getSystem().getDisplayMetrics().widthPixels/2/ratio);
        // The view must already have layout params, as it does once placed in a layout; otherwise
        // params is null.
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        params.height = height;
        imageView.setLayoutParams(params);
    }

}
