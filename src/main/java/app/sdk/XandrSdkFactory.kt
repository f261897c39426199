/*
 * Builds the Xandr ad SDK from the app, a config and a service environment, passing each one
 * straight into the constructor.
 */
package app.sdk

import com.caltano.platform.framework.config.ServiceEnvironment
import com.caltano.platform.framework.config.XandrSdkConfig
import com.caltano.platform.xandr.DefaultAndroidXandrSdk
import com.caltano.savemart.App

class XandrSdkFactory(private val app: App) :
    Function2<XandrSdkConfig, ServiceEnvironment, DefaultAndroidXandrSdk> {
    override fun invoke(
        config: XandrSdkConfig,
        environment: ServiceEnvironment,
    ): DefaultAndroidXandrSdk {
        // Unlike the other SDK factories here, this one returns the instance without logging it.
        return DefaultAndroidXandrSdk(
            application = app,
            config = config,
            environment = environment,
        )
    }
} // End of class XandrSdkFactory.
