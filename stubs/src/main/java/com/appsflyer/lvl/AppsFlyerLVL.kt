// Stand-in for AppsFlyer's licence-verification add-on (com.appsflyer.lvl), which no registry serves:
// the served AppsFlyer SDK calls it while it starts, and the JVM needs its types to load that code.
// As a stand-in for a licence check, it always refuses.
package com.appsflyer.lvl

import android.content.Context

object AppsFlyerLVL {
    interface resultListener {
        fun onLvlResult(signedData: String?, signature: String?)
        fun onLvlFailure(e: Exception?)
    }

    @JvmStatic
    fun checkLicense(timestamp: Long, context: Context, listener: resultListener) {
        listener.onLvlFailure(IllegalStateException("No licence service here"))
    }
}
