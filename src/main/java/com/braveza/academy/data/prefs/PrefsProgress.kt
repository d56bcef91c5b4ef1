/*
 * Records a progress value and a maximum per caller-chosen key in the private progress_prefs file.
 * The prefixes keep the two apart: key intro is stored as progress_intro and max_intro, and either
 * reads 0 until it has been set.
 */
package com.braveza.academy.data.prefs

import android.content.Context
import android.content.SharedPreferences
import com.braveza.academy.di.NeluCode

object PrefsProgress {

    private val prefs: SharedPreferences =
        NeluCode.context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    private const val PREFS_NAME = "progress_prefs"

    fun setProgress(key: String, value: Long) {
        val editor = prefs.edit()
        editor.putLong("progress_$key", value)
        editor.apply()
    }

    fun getProgress(key: String): Long {
        return prefs.getLong("progress_$key", 0)
    }

    fun setMax(key: String, value: Long) {
        val editor = prefs.edit()
        editor.putLong("max_$key", value)
        editor.apply()
    }

    fun getMax(key: String): Long {
        return prefs.getLong("max_$key", 0)
    }
}
