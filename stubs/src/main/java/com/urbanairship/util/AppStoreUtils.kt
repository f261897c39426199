// Stand-in for Airship's app store helper (com.urbanairship.util): see ../Airship.kt.
package com.urbanairship.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.urbanairship.AirshipConfigOptions
import com.urbanairship.Platform

object AppStoreUtils {
    /** A view intent for the app's store page: the configured store uri, else the platform's store. */
    @JvmStatic
    fun getAppStoreIntent(context: Context, platform: Platform, options: AirshipConfigOptions): Intent {
        val uri = options.appStoreUri ?: when (platform) {
            Platform.AMAZON -> Uri.parse("amzn://apps/android?p=" + context.packageName)
            else -> Uri.parse("market://details?id=" + context.packageName)
        }
        return Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
}
