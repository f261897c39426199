package app.suppliers2

import com.caltano.platform.framework.config.AppsFlyerConfig
import com.caltano.savemart.overrides.AndroidPlatformConfigurator

/**
 * The AppsFlyer key for the app's SDK configuration. The configurator is not read: the key is the same for every environment.
 */
class MessagingConfigProvider(private val configurator: AndroidPlatformConfigurator) : () -> AppsFlyerConfig {
    override fun invoke(): AppsFlyerConfig = AppsFlyerConfig("YOUR_APPSFLYER_DEV_KEY")
}
