package com.caltano.platform.app.external

import com.caltano.savemart.App

/**
 * Firebase Analytics for the telemetry loggers, which log through the instance of this
 * application.
 */
class AndroidFirebaseAnalyticsNativeSdk(val application: App)
