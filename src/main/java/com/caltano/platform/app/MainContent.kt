package com.caltano.platform.app

import android.app.Activity
import android.content.Intent
import androidx.compose.runtime.Composable
import com.caltano.platform.app.sdk.AndroidSwiftlySdk
import com.caltano.platform.componentlibrary.compose.SwiftlyTheme

/**
 * The root of the app's UI: the Swiftly theme around the app's own navigation, which opens at the
 * link that launched the activity, if there is one.
 */
@Composable
fun MainContent(activity: Activity, launchIntent: Intent?) {
    SwiftlyTheme {
        AndroidSwiftlySdk.SetupNavigation(activity, launchIntent?.data?.toString())
    }
}
