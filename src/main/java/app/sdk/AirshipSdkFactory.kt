/*
 * Builds the Airship native message inbox SDK from the app and a config, and logs the new instance
 * at debug level.
 */
package app.sdk

import com.caltano.platform.airship.AndroidAirshipNativeMessageInboxSdk
import com.caltano.platform.framework.config.AirshipSdkConfig
import com.caltano.platform.util.logger
import com.caltano.savemart.App

class AirshipSdkFactory(private val app: App) :
    Function2<AirshipSdkConfig, Boolean, AndroidAirshipNativeMessageInboxSdk> {
    override fun invoke(config: AirshipSdkConfig, isFromCache: Boolean): AndroidAirshipNativeMessageInboxSdk {
        // The third argument is the negation of isFromCache, so a cached config passes false and a
        // freshly loaded one passes true.
        return AndroidAirshipNativeMessageInboxSdk(
            app,
            config,
            !isFromCache,
        ).apply {
            logger.d { "AndroidAirshipNativeMessageInboxSdk config: $this" }
        }
    }
}
