package app.suppliers2

import com.caltano.platform.framework.config.AirshipSdkConfig
import com.caltano.savemart.overrides.AndroidPlatformConfigurator

/**
 * The Airship keys for the app's SDK configuration. The configurator is not read: the keys are the same for every environment.
 */
class KeyTilesConfigProvider(private val configurator: AndroidPlatformConfigurator) : () -> AirshipSdkConfig {
    override fun invoke(): AirshipSdkConfig = AirshipSdkConfig("YOUR_AIRSHIP_APP_KEY", "YOUR_AIRSHIP_APP_SECRET")
}
