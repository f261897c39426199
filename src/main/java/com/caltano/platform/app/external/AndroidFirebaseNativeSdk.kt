package com.caltano.platform.app.external

import com.caltano.platform.framework.config.googleservices.GoogleServicesConfig
import com.caltano.platform.framework.config.googleservices.GoogleServicesConfigProvider
import com.caltano.savemart.App

/**
 * Firebase for the start-up: the context Firebase is initialized with, and the provider that
 * reads the google-services file for the build and environment.
 */
class AndroidFirebaseNativeSdk(val context: App) {
    val googleServicesConfigProvider: GoogleServicesConfigProvider = GoogleServicesConfigProvider(context)

    companion object {
        /** The config Firebase was started with; the start sets it before FirebaseApp starts. */
        var googleServicesConfig: GoogleServicesConfig? = null
    }
}
