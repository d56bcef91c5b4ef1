/*
 * Keeps a purchase timestamp and bitmap images in the private cache_prefs file, with images stored
 * as Base64 text of a PNG encoding so they fit in string preferences. All entries share that one
 * file and one key space, so an image key equal to LAST_PURCHASE would collide with the timestamp.
 */
package com.braveza.academy.data.prefs

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.util.Base64
import com.braveza.academy.di.NeluCode
import app.json.BitmapDecoder.decodeBase64
import java.io.ByteArrayOutputStream

object PrefsCache {

    private val prefs: SharedPreferences =
        NeluCode.context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    private const val PREFS_NAME = "cache_prefs"

    var lastPurchase: Long
        set(value) {
            val settings = prefs
            val editor = settings.edit()
            editor.putLong("LAST_PURCHASE", value)
            editor.apply()
        }
        get() {
            return prefs.getLong("LAST_PURCHASE", 0)
        }

    /**
     * Quality 100 is ignored for lossless PNG; Base64.DEFAULT inserts line breaks, and the whole
     * encoded image is held in memory as one string.
     */
    fun setImage(key: String, bitmap: Bitmap) {
        val editor = prefs.edit()
        val baos = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos)
        val encoded = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT)
        editor.putString(key, encoded)
        editor.apply()
    }

    fun getImage(key: String): Bitmap? {
        val encoded = prefs.getString(key, null)
        return encoded?.let { decodeBase64(it) }
    }
}
