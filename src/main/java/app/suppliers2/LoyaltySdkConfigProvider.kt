package app.suppliers2

import com.caltano.platform.framework.config.EmbraceSdkConfig
import com.caltano.savemart.overrides.AndroidPlatformConfigurator

/**
 * The Embrace app id for the app's SDK configuration. The configurator is not read: the id is the same for every environment.
 */
class LoyaltySdkConfigProvider(private val configurator: AndroidPlatformConfigurator) : () -> EmbraceSdkConfig {
    override fun invoke(): EmbraceSdkConfig = EmbraceSdkConfig("YOUR_EMBRACE_APP_ID")
}
