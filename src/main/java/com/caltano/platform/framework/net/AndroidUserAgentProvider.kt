package com.caltano.platform.framework.net

import android.webkit.WebSettings
import android.content.Context

class AndroidUserAgentProvider constructor(
    applicationContext: Context,
) {

    // Falls back to a fixed WebView user agent when the system one is unavailable
    val userAgent = try {
        // The !! turns a null user agent into an exception, so that case also gets the fallback.
        WebSettings.getDefaultUserAgent(applicationContext)!!
    } catch (ignored: Exception) {
        "Mozilla/5.0 (Linux; Android 13; MD_G1212U Build/Q00711; wv) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/120.0.6099.210 Mobile Safari/537.36"
    }
}
