/*
 * Stores app-wide settings in the private SharedPreferences file named by DATA_NAME, with one
 * typed getter and setter pair per key. Every method looks the file up again through the given
 * Context instead of keeping a reference, so an instance holds no state of its own and any two
 * instances see the same values. Setters write with apply, which updates the in-memory values at
 * once and saves to disk in the background, so a get right after a set already sees the new value.
 * Each getter supplies its own default, which callers receive until the matching setter has run.
 */
package com.braveza.academy.data.prefs

import android.content.Context
import com.google.android.material.navigation.NavigationBarView

class PrefsApplication(private val context: Context) {

    /**
     * Number of articles for the home screen; reads 5 until set, and the setter stores any Int it
     * gets with no range check.
     */
    fun getArticleNumber(): Int {
        val settings = context.getSharedPreferences(DATA_NAME, Context.MODE_PRIVATE)
        return settings.getInt(Article_Load_On_Home, 5)
    }

    fun setArticleNumber(value: Int) {
        val settings = context.getSharedPreferences(DATA_NAME, Context.MODE_PRIVATE)
        val editor = settings.edit()
        editor.putInt(Article_Load_On_Home, value)
        editor.apply()
    }

    /**
     * Reads 0 when never set; the setter stores whatever Long it is given, and no unit is enforced
     * here.
     */
    fun getLastLoad(): Long {
        val settings = context.getSharedPreferences(DATA_NAME, Context.MODE_PRIVATE)
        return settings.getLong(Last_Data_load, 0)
    }

    fun setLastLoad(value: Long) {
        val settings = context.getSharedPreferences(DATA_NAME, Context.MODE_PRIVATE)
        val editor = settings.edit()
        editor.putLong(Last_Data_load, value)
        editor.apply()
    }

    fun getAutoPlay(): Boolean {
        val settings = context.getSharedPreferences(DATA_NAME, Context.MODE_PRIVATE)
        return settings.getBoolean(Auto_Play, true)
    }

    fun setAutoPlay(value: Boolean) {
        val settings = context.getSharedPreferences(DATA_NAME, Context.MODE_PRIVATE)
        val editor = settings.edit()
        editor.putBoolean(Auto_Play, value)
        editor.apply()
    }

    fun getDarkTheme(): Boolean {
        val settings = context.getSharedPreferences(DATA_NAME, Context.MODE_PRIVATE)
        return settings.getBoolean(Application_Dark, false)
    }

    fun setDarkTheme(value: Boolean) {
        val settings = context.getSharedPreferences(DATA_NAME, Context.MODE_PRIVATE)
        val editor = settings.edit()
        editor.putBoolean(Application_Dark, value)
        editor.apply()
    }

    /**
     * Defaults to true and lives in the Application_Data file, separate from the user_first_launch
     * flag that PrefsUser keeps in user_prefs, so the two flags change independently.
     */
    fun getFirstLaunch(): Boolean {
        val settings = context.getSharedPreferences(DATA_NAME, Context.MODE_PRIVATE)
        return settings.getBoolean(First_Launch, true)
    }

    fun setFirstLaunch(value: Boolean) {
        val settings = context.getSharedPreferences(DATA_NAME, Context.MODE_PRIVATE)
        val editor = settings.edit()
        editor.putBoolean(First_Launch, value)
        editor.apply()
    }

    fun getLabelVisibility(): Int {
        val settings = context.getSharedPreferences(DATA_NAME, Context.MODE_PRIVATE)
        // Defaults to labeled. Any Int set through setLabelVisibility is stored without checking.
        return settings.getInt(Label_Visibility_Mode, NavigationBarView.LABEL_VISIBILITY_LABELED)
    }

    fun setLabelVisibility(value: Int) {
        val settings = context.getSharedPreferences(DATA_NAME, Context.MODE_PRIVATE)
        val editor = settings.edit()
        editor.putInt(Label_Visibility_Mode, value)
        editor.apply()
    }

    /**
     * Defaults to true, unlike getDarkTheme, so on a fresh install the PDF setting and the app
     * theme start out different.
     */
    fun getPdfTheme(): Boolean {
        val settings = context.getSharedPreferences(DATA_NAME, Context.MODE_PRIVATE)
        return settings.getBoolean(PDF_Dark, true)
    }

    fun setPdfTheme(value: Boolean) {
        val settings = context.getSharedPreferences(DATA_NAME, Context.MODE_PRIVATE)
        val editor = settings.edit()
        editor.putBoolean(PDF_Dark, value)
        editor.apply()
    }

    fun getPushNotification(): Boolean {
        val settings = context.getSharedPreferences(DATA_NAME, Context.MODE_PRIVATE)
        return settings.getBoolean(Push_Notification, true)
    }

    fun setPushNotification(value: Boolean) {
        val settings = context.getSharedPreferences(DATA_NAME, Context.MODE_PRIVATE)
        val editor = settings.edit()
        editor.putBoolean(Push_Notification, value)
        editor.apply()
    }

    /**
     * Each key string equals its constant's name; changing a string here leaves values saved under
     * the old key unreadable through these methods.
     */
    companion object {
        private const val DATA_NAME = "Application_Data"
        private const val PDF_Dark = "PDF_Dark"
        private const val Last_Data_load = "Last_Data_load"
        private const val Application_Dark = "Application_Dark"
        private const val Label_Visibility_Mode = "Label_Visibility_Mode"
        private const val First_Launch = "First_Launch"
        private const val Auto_Play = "Auto_Play"
        private const val Article_Load_On_Home = "Article_Load_On_Home"
        private const val Push_Notification = "Push_Notification"
    }

}
