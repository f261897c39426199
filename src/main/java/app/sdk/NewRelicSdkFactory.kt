/*
 * Builds the New Relic telemetry SDK from the app and the given config, and logs the config at
 * debug level.
 */
package app.sdk

import com.caltano.platform.framework.config.NewRelicSdkConfig
import com.caltano.platform.telemetry.external.AndroidNewRelicNativeSdk
import com.caltano.platform.util.logger
import com.caltano.savemart.App

internal class NewRelicSdkFactory(private val app: App) :
    Function1<NewRelicSdkConfig, AndroidNewRelicNativeSdk> {

    override fun invoke(config: NewRelicSdkConfig): AndroidNewRelicNativeSdk {
        return AndroidNewRelicNativeSdk(app, config).apply {
            logger.d { "AndroidNewRelicNativeSdk config: $config" }
        }
    }
}
