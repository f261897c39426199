/*
 * Builds the DefaultMessageInboxSdk for Koin from two parts: a DebugMessageInboxSdk preloaded with
 * ten generated HTML sample messages, and a native inbox SDK chosen by the messaging backend in
 * the app configuration. The debug SDK is created whatever the backend is. The configuration
 * provider is also wrapped in InboxConfigurationGetter and passed along. The sample list and its
 * timestamps are rebuilt each time this definition runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di.inbox

import com.caltano.platform.feature.inbox.airship.AirshipNativeSdk
import com.caltano.platform.feature.inbox.bloomreach.BloomreachNativeSdk
import com.caltano.platform.feature.inbox.debug.DebugMessageInboxSdk
import com.caltano.platform.feature.inbox.external.DefaultMessageInboxSdk
import com.caltano.platform.feature.inbox.external.NoOpMessageInboxSdk
import com.caltano.platform.feature.inbox.models.SwiftlyMessageItem
import com.caltano.platform.feature.inbox.models.SwiftlyMessageItemContent
import com.caltano.platform.feature.inbox.models.SwiftlyMessageItemType
import com.caltano.platform.feature.inbox.models.SwiftlyMessages
import com.caltano.platform.feature.inbox.models.TimeEpochSeconds
import com.caltano.platform.feature.inbox.onesignal.OneSignalNativeSdk
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.config.MessagingBackend
import com.caltano.platform.util.SystemTimeProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The configuration is fetched once here and serves both the InboxConfigurationGetter and the
 * choice of native SDK below.
 */
internal val messageInboxSdk: Scope.(ParametersHolder) -> DefaultMessageInboxSdk = {
    val appConfigurationProvider = get<AppConfigurationProvider>()
    // Sample messages for the debug inbox, one day apart; every third one is marked as viewed
    val msgCount = 10
    val msgList =
        (0..<msgCount).map {
            // Ids run "00" to "09", and read ones are 00, 03, 06 and 09; receivedTime is now in
            // seconds minus it days, e.g. index 2 is 172800 s earlier.
            val id = "0$it"
            // Dividing milliseconds by 1000.0 keeps the fraction of a second, so 1500 ms becomes
            // 1.5 s. The day offset is Int arithmetic and reaches 9 * 86400 = 777600 for index 9.
            // Raising msgCount past 10 gives three-character ids such as "010".
            SwiftlyMessageItem(
                id = id,
                read = it % 3 == 0,
                receivedTime = TimeEpochSeconds(SystemTimeProvider.currentTimeMillis() / 1000.0 - it * 24 * 3600),
                content =
                    SwiftlyMessageItemContent(
                        "Title for $id",
                        "Message for $id",
                        // The HTML body goes where the link goes, as the other inboxes put it.
                            """
                        <!DOCTYPE html>
                        <html>
                        <head>
                            <title>My Simple Web Page</title>
                        </head>
                        <body>
                            <h1>Welcome to Acme Web Page with Message ID $id</h1>
                            <img src="https://assets.acme.example/logos/acme-logo-500.png">
                            <p>This is a short description of acme web page. It's a simple example of HTML content.</p>
                        </body>
                        </html>
                            """.trimIndent(),
                        null,
                        null,
                    ),
                type = SwiftlyMessageItemType.HTML,
            )
        }
    DefaultMessageInboxSdk(
        messageInboxConfigurationProvider = InboxConfigurationGetter(appConfigurationProvider),
        debugMessageInboxSdk =
            DebugMessageInboxSdk().apply {
                // apply sets the list on the instance before that instance is passed to
                // DefaultMessageInboxSdk.
                messages = SwiftlyMessages(value = msgList)
            },
        messageInboxSdk =
            when (appConfigurationProvider.sdkConfiguration.messagingBackend) {
                // Each real backend's SDK is resolved from the scope, so it needs its own Koin
                // binding, while None builds a NoOpMessageInboxSdk directly. The when covers all
                // four MessagingBackend values, so a new value stops compiling here until it gets
                // a branch.
                MessagingBackend.Bloomreach -> get<BloomreachNativeSdk>()
                MessagingBackend.Airship -> get<AirshipNativeSdk>()
                MessagingBackend.OneSignal -> get<OneSignalNativeSdk>()
                MessagingBackend.None -> NoOpMessageInboxSdk()
            },
    )
}
