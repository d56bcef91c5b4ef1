/*
 * Renders an HTML string as styled Spanned text in legacy HTML mode.
 */
package com.peldenix.diesp.utils.func;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;

import androidx.core.text.HtmlCompat;

public class TextUtils {
    public static Spanned toSpannedText(String txt){
        // API 24 and up call the framework's two-argument Html.fromHtml directly; older versions
        // go through HtmlCompat with the same legacy mode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(txt, Html.FROM_HTML_MODE_LEGACY);
        } else {
            return HtmlCompat.fromHtml(txt, HtmlCompat.FROM_HTML_MODE_LEGACY);
        }
    }
}
