/*
 * Runs a web payment page inside a bottom sheet and suspends the caller until the page reports an
 * outcome. startFlow sets up a WebViewClient that keeps navigation inside the view and checks each
 * finished URL for a status marker. It also sets a WebChromeClient that drives the progress bar,
 * then loads the URL and shows the sheet. Because the sheet is not cancelable, it closes itself
 * only when a status is seen or the waiting coroutine is cancelled.
 */
package com.prilevia.bkash_sdk.ui

import android.app.Activity
import android.content.DialogInterface
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar

import com.prilevia.bkash_sdk.R
import com.google.android.material.bottomsheet.BottomSheetDialog

import kotlin.coroutines.resume

import kotlinx.coroutines.suspendCancellableCoroutine

class WebViewBottomSheetDialog(private val activity: Activity) :
    BottomSheetDialog(activity, R.style.AppBottomSheetDialogTheme) {
    init {
        setContentView(R.layout.dialog_webview)
        setCancelable(false)
    }

    /**
     * Returns true only when a finished page URL contains status=success. Both status=failure and
     * status=cancel return false. For example, a page finishing on …?status=cancel resumes with
     * false and dismisses the sheet.
     */
    suspend fun startFlow(url: String): Boolean {
        return suspendCancellableCoroutine { continuation ->

            var resumed = false
            // A cancelled caller no longer waits, so the sheet it showed is closed.
            continuation.invokeOnCancellation { dismiss() }
            val loading: ProgressBar = findViewById(R.id.loading)!!
            findViewById<WebView>(R.id.WebView)?.apply {
                webViewClient = object : WebViewClient() {
                    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                        view.loadUrl(url)
                        return true
                    }

                    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                        loading.visibility = View.VISIBLE
                    }

                    override fun onPageFinished(view: WebView?, url: String?) {
                        loading.visibility = View.GONE
                        // Once the result has been delivered, any later page finish just closes
                        // the sheet, so the continuation is never resumed twice.
                        if (resumed) {
                            dismiss()
                            return
                        }
                        if (url.toString().contains("status=success")) {
                            resumed = true
                            continuation.resume(true)
                            dismiss()
                        } else if (url.toString().contains("status=failure")) {
                            resumed = true
                            continuation.resume(false)
                            dismiss()
                        } else if (url.toString().contains("status=cancel")) {
                            resumed = true
                            continuation.resume(false)
                            dismiss()
                        }
                    }
                }
                webChromeClient = object : WebChromeClient() {
                    override fun onProgressChanged(view: WebView?, newProgress: Int) {
                        loading?.progress = newProgress
                        if (newProgress == 100) loading.visibility = View.GONE
                    }
                }
                settings.apply {
                    javaScriptEnabled = true
                    allowContentAccess = true
                    domStorageEnabled = true
                    useWideViewPort = true
                }
                loadUrl(url)
            }

            // The sheet is shown only after the view is configured. The coroutine then stays
            // suspended until a status URL finishes loading or the caller is cancelled.
            show()


        }
    }

    /**
     * Every time a show listener is set, the window is also stretched to fill both width and
     * height.
     */
    override fun setOnShowListener(listener: DialogInterface.OnShowListener?) {
        super.setOnShowListener(listener)
        window?.setLayout(MATCH_PARENT, MATCH_PARENT)
    }
}
