package com.peldenix.diesp.ui.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's round image view (avatar and cart badge): the circleimageview library's view under the
 * project's name. It takes the civ_* attributes.
 */
public class CircleImageView extends de.hdodenhof.circleimageview.CircleImageView {

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
