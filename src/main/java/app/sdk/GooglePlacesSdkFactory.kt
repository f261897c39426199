/*
 * Builds the Google Places native SDK for the app and logs the created instance at debug level.
 */
package app.sdk

import com.caltano.platform.framework.config.AppConfiguration
import com.caltano.platform.framework.config.GooglePlacesSdkConfig
import com.caltano.platform.googleplaces.AndroidGooglePlacesNativeSdk
import com.caltano.platform.util.logger
import com.caltano.savemart.App

class GooglePlacesSdkFactory(
    private val app: App, private val configuration: AppConfiguration,
) : (GooglePlacesSdkConfig) -> AndroidGooglePlacesNativeSdk {
    /**
     * The config given to the SDK is read from the injected AppConfiguration's sdkConfiguration.
     * The GooglePlacesSdkConfig passed to invoke does not reach the constructor.
     */
    override fun invoke(it: GooglePlacesSdkConfig): AndroidGooglePlacesNativeSdk {
        return AndroidGooglePlacesNativeSdk(
            applicationContext = app,
            config = configuration.sdkConfiguration.googlePlacesSdkConfig,
        ).apply {
            logger.d { "AndroidGooglePlacesNativeSdk config: $this" }
        }
    }
} // End of class GooglePlacesSdkFactory.
