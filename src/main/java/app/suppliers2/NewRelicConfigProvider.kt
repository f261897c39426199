package app.suppliers2

import com.caltano.platform.framework.config.NewRelicSdkConfig
import com.caltano.savemart.overrides.AndroidPlatformConfigurator

/**
 * The New Relic application token for the app's SDK configuration. The configurator is not read: the token is the same for every environment.
 */
class NewRelicConfigProvider(private val configurator: AndroidPlatformConfigurator) : () -> NewRelicSdkConfig {
    override fun invoke(): NewRelicSdkConfig = NewRelicSdkConfig("YOUR_NEW_RELIC_APP_TOKEN")
}
