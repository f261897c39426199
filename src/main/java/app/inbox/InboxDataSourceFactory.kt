/*
 * Chooses which inbox remote data source Koin builds by reading the messaging backend from the
 * app's SDK configuration. The ParametersHolder is not used, and every backend except None gets
 * the MessageInboxSdk resolved from the same scope.
 */
package app.inbox

import com.caltano.platform.feature.inbox.airship.AirshipInboxMessagesRemoteDataSource
import com.caltano.platform.feature.inbox.bloomreach.BloomreachInboxMessagesRemoteDataSource
import com.caltano.platform.feature.inbox.data.source.NoOpInboxMessagesRemoteDataSource
import com.caltano.platform.feature.inbox.external.MessageInboxSdk
import com.caltano.platform.feature.inbox.onesignal.OneSignalInboxMessagesRemoteDataSource
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import com.caltano.platform.framework.config.MessagingBackend
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin factory that picks the inbox remote data source for the configured messaging backend. */
class InboxDataSourceFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // The backend is read through the concrete AppConfigurationProviderImpl, since that is
        // where sdkConfiguration is reached.
        val messagingBackend =
            (scope.get<AppConfigurationProvider>() as AppConfigurationProviderImpl)
                .sdkConfiguration
                .messagingBackend

        // The when is returned as a value, so it must cover every MessagingBackend; a new backend
        // needs its own branch here.
        return when (messagingBackend) {
            MessagingBackend.Bloomreach ->
                BloomreachInboxMessagesRemoteDataSource(scope.get<MessageInboxSdk>())

            MessagingBackend.Airship ->
                AirshipInboxMessagesRemoteDataSource(scope.get<MessageInboxSdk>())

            MessagingBackend.OneSignal ->
                OneSignalInboxMessagesRemoteDataSource(scope.get<MessageInboxSdk>())

            // None needs no SDK, so nothing is resolved from the scope.
            MessagingBackend.None -> NoOpInboxMessagesRemoteDataSource()
        }
    }
}
