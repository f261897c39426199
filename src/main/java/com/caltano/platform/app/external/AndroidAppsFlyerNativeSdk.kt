package com.caltano.platform.app.external

import com.appsflyer.AppsFlyerLib
import com.appsflyer.deeplink.DeepLinkResult
import com.caltano.platform.framework.config.AppsFlyerConfig
import com.caltano.platform.framework.log.DefaultSwiftlyLogger
import com.caltano.platform.framework.log.TelemetryLogger
import com.caltano.platform.telemetry.external.AppsFlyerNativeSdk
import com.caltano.savemart.App

/**
 * AppsFlyer behind AppsFlyerNativeSdk. A deep link that AppsFlyer resolves goes to the subscribed
 * handler as its deep-link value; a failed resolution is logged through the app's logger, which
 * is read only then (Koin has started by the time a link arrives).
 */
class AndroidAppsFlyerNativeSdk(
    private val application: App,
    private val config: AppsFlyerConfig,
    private val loggerProvider: () -> Any?,
) : AppsFlyerNativeSdk {

    private val appsFlyer: AppsFlyerLib get() = AppsFlyerLib.getInstance()

    override fun start() {
        appsFlyer.init(config.devKey, null, application)
        appsFlyer.start(application)
    }

    override fun logEvent(eventName: String, eventValues: Map<String, String>) {
        appsFlyer.logEvent(application, eventName, eventValues)
    }

    override fun subscribeDeeplinkHandler(deepLinkHandler: (String) -> Boolean) {
        appsFlyer.subscribeForDeepLink { result ->
            when (result.status) {
                DeepLinkResult.Status.FOUND -> result.deepLink?.deepLinkValue?.let { deepLinkHandler(it) }
                DeepLinkResult.Status.ERROR -> (loggerProvider() as DefaultSwiftlyLogger).log(
                    TelemetryLogger.Severity.ERROR,
                    "AppsFlyer deep link failed: ${result.error}",
                    emptyMap(),
                    null,
                )
                else -> Unit
            }
        }
    }
}
