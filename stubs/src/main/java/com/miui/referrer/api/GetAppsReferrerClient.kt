// Stand-in for Xiaomi's GetApps install-referrer client (com.miui.referrer.api), which no registry
// serves: the served AppsFlyer SDK looks for it while it starts, and the JVM needs its types to load
// that code. The store app isn't on this machine, so a connection never completes and no referrer
// is ever read.
package com.miui.referrer.api

import android.content.Context

interface GetAppsReferrerStateListener {
    fun onGetAppsReferrerSetupFinished(responseCode: Int)
    fun onGetAppsServiceDisconnected()
}

class GetAppsReferrerDetails(
    val installReferrer: String,
    val referrerClickTimestampSeconds: Long,
    val installBeginTimestampSeconds: Long,
    val referrerClickTimestampServerSeconds: Long,
    val installBeginTimestampServerSeconds: Long,
    val installVersion: String,
)

class GetAppsReferrerClient private constructor() {
    val isReady: Boolean get() = false

    fun startConnection(listener: GetAppsReferrerStateListener) = Unit

    fun endConnection() = Unit

    val installReferrer: GetAppsReferrerDetails
        get() = throw IllegalStateException("Not connected to the store")

    class Builder(private val context: Context) {
        fun build() = GetAppsReferrerClient()
    }

    companion object {
        fun newBuilder(context: Context) = Builder(context)
    }
}
