/*
 * Shows a license-check screen whose four tappable views open a purchase page, a support email, a
 * WhatsApp chat or a Facebook page through implicit intents. Leaving this screen ends the whole
 * app process rather than returning to earlier screens.
 */
package com.braveza.academy.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.braveza.academy.R
import kotlin.system.exitProcess

class LicenseCheckActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_license_check)

        findViewById<TextView>(com.braveza.academy.R.id.purchase_link).setOnClickListener {
            openPurchaseLink()
        }
        findViewById<ImageView>(com.braveza.academy.R.id.email_button).setOnClickListener {
            sendSupportEmail()
        }
        findViewById<ImageView>(com.braveza.academy.R.id.whatsapp_button).setOnClickListener {
            openWhatsApp()
        }
        findViewById<ImageView>(com.braveza.academy.R.id.facebook_button).setOnClickListener {
            openFacebook()
        }
    }
    /**
     * Whenever this activity is destroyed, finishAffinity closes the other activities in its task
     * and exitProcess(0) then kills the process, so the app cannot continue past this screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        finishAffinity()
        exitProcess(0)
    }
    private fun openPurchaseLink() {
        // ACTION_VIEW on an https URI lets the system pick a browser or a matching app to open the
        // page.
        val purchaseIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://store.example/item/elearning-platform"))
        startActivity(purchaseIntent)
    }

    private fun sendSupportEmail() {
        val packageName = packageName
        // ACTION_SENDTO with a bare mailto: URI limits handlers to email apps, while the recipient
        // and subject travel as extras.
        val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_EMAIL, arrayOf("support@mail.example"))
            // The subject embeds this app's package name.
            putExtra(Intent.EXTRA_SUBJECT, "Support Request ($packageName)")
        }
        // Without an app that handles the intent, nothing starts and the tap does nothing.
        if (emailIntent.resolveActivity(packageManager) != null) {
            startActivity(emailIntent)
        }
    }

    private fun openWhatsApp() {
        val whatsappIntent = Intent(Intent.ACTION_VIEW).apply {
            // The wa.me link opens WhatsApp if installed, otherwise whatever handles the URL, such
            // as a browser.
            data = Uri.parse("https://wa.me/+15550100000")
        }
        startActivity(whatsappIntent)
    }

    private fun openFacebook() {
        val facebookIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/share/placeholder/"))
        startActivity(facebookIntent)
    }

}
