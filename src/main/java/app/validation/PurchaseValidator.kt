package app.validation

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import com.braveza.academy.ui.LicenseCheckActivity
import com.peldenix.diesp.BuildConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.security.MessageDigest

/**
 * Checks the build's purchase code against the licence server in the background as soon as it is
 * created (PurchaseCodeCheckLambda does the check); a refused code brings up LicenseCheckActivity.
 */
class PurchaseValidator(context: Context, private val purchaseCode: String) {

    val preferences: SharedPreferences =
        context.getSharedPreferences("purchase_validation", Context.MODE_PRIVATE)

    init {
        val application = context.applicationContext as Application
        CoroutineScope(Dispatchers.IO).launch {
            PurchaseCodeCheckLambda(this@PurchaseValidator, purchaseCode, application)()
        }
    }

    companion object {
        /** One-way encoding of a code, as it is kept in the preferences. */
        fun encode(code: String): String =
            MessageDigest.getInstance("SHA-256").digest(code.toByteArray())
                .joinToString("") { "%02x".format(it) }

        /**
         * Asks the licence server (BuildConfig.LICENSE_URL) whether the code is registered for this
         * app. A missing page throws FileNotFoundException, no network UnknownHostException.
         */
        fun isStored(application: Application, code: String): Boolean {
            val url = URL(BuildConfig.LICENSE_URL + "verify?code=" + URLEncoder.encode(code, "UTF-8") +
                    "&package=" + URLEncoder.encode(application.packageName, "UTF-8"))
            val connection = url.openConnection() as HttpURLConnection
            try {
                val body = connection.inputStream.bufferedReader().use { it.readText() }
                return JSONObject(body).optBoolean("valid", false)
            } finally {
                connection.disconnect()
            }
        }

        /** Shows the licence screen over the app. */
        fun reload(validator: PurchaseValidator, application: Application) {
            application.startActivity(Intent(application, LicenseCheckActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        }

        /**
         * Whether the licence screen is due when the server cannot be reached: true unless an
         * earlier check of this very code passed, so an app that never passed is stopped offline too.
         */
        fun isValid(validator: PurchaseValidator, application: Application): Boolean =
            validator.preferences.getString("x", "") != encode(validator.purchaseCode)
    }
}
