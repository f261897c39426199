// Stand-in for Airship's web view (com.urbanairship.webkit): see ../Airship.kt. A WebView with
// JavaScript on, that knows whether its Safe Browsing start has finished.
package com.urbanairship.webkit

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

@SuppressLint("SetJavaScriptEnabled")
open class AirshipWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs) {
    /** Set once the Safe Browsing start has answered, whether or not it started. */
    @JvmField var safeBrowsingInitialized: Boolean = false

    init {
        settings.javaScriptEnabled = true
    }
}
