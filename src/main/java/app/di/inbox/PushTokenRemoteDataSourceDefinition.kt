/*
 * Chooses the PushTokenRemoteDataSource for Koin by messaging backend. Any real backend gets the
 * default source backed by the push notification handler, and None gets a no-op.
 */
package app.di.inbox

import com.caltano.platform.feature.inbox.data.source.DefaultPushTokenRemoteDataSource
import com.caltano.platform.feature.inbox.data.source.NoOpPushTokenRemoteDataSource
import com.caltano.platform.feature.inbox.data.source.PushTokenRemoteDataSource
import com.caltano.platform.feature.inbox.pushnotifications.PushNotificationHandler
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.config.MessagingBackend
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val pushTokenRemoteDataSource: Scope.(ParametersHolder) -> PushTokenRemoteDataSource = {
    when (get<AppConfigurationProvider>().sdkConfiguration.messagingBackend) {
        // Bloomreach, OneSignal and Airship share one implementation, so here the backend only
        // matters as present or absent.
        MessagingBackend.Bloomreach,
        MessagingBackend.OneSignal,
        MessagingBackend.Airship,
        ->
            DefaultPushTokenRemoteDataSource(
                pushNotificationHandler = get<PushNotificationHandler>(),
            )

        // This branch never resolves PushNotificationHandler, so None needs no binding for it.
        MessagingBackend.None -> NoOpPushTokenRemoteDataSource()
    }
}
