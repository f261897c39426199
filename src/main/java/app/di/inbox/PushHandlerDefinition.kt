/*
 * Koin definition that picks the push notification handler from the configured messaging backend.
 * For three backends it resolves the matching native SDK object from the same scope, and for None
 * it builds a no-op handler, so the configuration is read on every invoke.
 */
package app.di.inbox

import com.caltano.platform.feature.inbox.airship.AirshipNativeSdk
import com.caltano.platform.feature.inbox.bloomreach.BloomreachNativeSdk
import com.caltano.platform.feature.inbox.onesignal.OneSignalNativeSdk
import com.caltano.platform.feature.inbox.pushnotifications.NoOpPushNotificationHandler
import com.caltano.platform.feature.inbox.pushnotifications.PushNotificationHandler
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import com.caltano.platform.framework.config.MessagingBackend
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PushHandlerDefinition : (Scope, ParametersHolder) -> PushNotificationHandler {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): PushNotificationHandler =
        when ((scope.get<AppConfigurationProvider>() as AppConfigurationProviderImpl).sdkConfiguration.messagingBackend) {
            MessagingBackend.Bloomreach -> scope.get<BloomreachNativeSdk>()
            MessagingBackend.Airship -> scope.get<AirshipNativeSdk>()
            MessagingBackend.OneSignal -> scope.get<OneSignalNativeSdk>()
            // This branch alone creates its handler directly instead of resolving it from Koin.
            MessagingBackend.None -> NoOpPushNotificationHandler()
        }
}
