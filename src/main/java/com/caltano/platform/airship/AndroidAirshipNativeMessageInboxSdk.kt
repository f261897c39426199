/*
 * Implements AirshipNativeSdk on Android on top of the Airship SDK. start configures and launches
 * Airship, and every other method works through the global Airship singletons that takeOff sets
 * up: push, contact, channel, permissions and the message center inbox. The inbox methods read
 * Airship messages and map them into the module's message item models. Results come back wrapped
 * in the Success and Error response types, but only the two identity calls turn exceptions into
 * Error responses.
 */
package com.caltano.platform.airship

import airship.registerDefaultActions
import android.util.Base64
import com.caltano.platform.feature.inbox.airship.AirshipNativeSdk
import com.caltano.platform.feature.inbox.external.AnonymizeResponse
import com.caltano.platform.feature.inbox.external.DeleteMessageResponse
import com.caltano.platform.feature.inbox.external.MarkMessageAsReadResponse
import com.caltano.platform.feature.inbox.external.SetUserIdentityResponse
import com.caltano.platform.feature.inbox.external.SwiftlyMessageItemResponse
import com.caltano.platform.feature.inbox.external.SwiftlyMessagesResponse
import com.caltano.platform.feature.inbox.models.SwiftlyMessageItem
import com.caltano.platform.feature.inbox.models.SwiftlyMessageItemContent
import com.caltano.platform.feature.inbox.models.SwiftlyMessageItemType
import com.caltano.platform.feature.inbox.models.SwiftlyMessages
import com.caltano.platform.feature.inbox.models.TimeEpochSeconds
import com.caltano.platform.framework.config.AirshipSdkConfig
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.util.logger
import com.caltano.savemart.App
import com.urbanairship.Airship
import com.urbanairship.AirshipConfigOptions
import com.urbanairship.automation.inAppAutomation
import com.urbanairship.messagecenter.messageCenter
import com.urbanairship.permission.Permission
import java.io.File
import java.util.concurrent.TimeUnit
import permissions.PushPermissionConsumer

/**
 * The production flag is passed straight to setInProduction when start builds the Airship options.
 */
class AndroidAirshipNativeMessageInboxSdk(
    private val context: App,
    private val config: AirshipSdkConfig,
    private val production: Boolean
) : AirshipNativeSdk {

    override fun start() {
        // Any exception during configuration, takeOff or the steps after it is logged and
        // swallowed, so start never throws. Steps after a failing one are skipped.
        try {
            val options = AirshipConfigOptions.newBuilder().apply {
                setAppKey(config.appKey)
                setAppSecret(config.appSecret)
                setSite(AirshipConfigOptions.Site.SITE_US)
                setInProduction(production)
                setDeviceInJourney(*arrayOf("*"))
                setAutomaticSetupEnabled(true)
            }.build()

            Airship.takeOff(context, options)
            registerDefaultActions(Airship.actionRegistry)
            Airship.permissionsManager.checkPermissionStatus(Permission.DISPLAY_NOTIFICATIONS, PushPermissionConsumer())
            // A zero-second display interval means Airship waits no time between showing in-app
            // messages.
            Airship.inAppAutomation.inAppMessageManager.setDisplayInterval(0, TimeUnit.SECONDS)

            // Users migrated from the legacy app still have its identity
            // shared preferences file; mark their channel with a tag.
            if (File("${context.applicationInfo.dataDir}/shared_prefs/swiftly.identity.xml").exists()) {
                val channel = Airship.channel
                // Tags are a set, so running start again does not add a second from_legacy tag.
                // The new set is assigned back through the setter so that Airship records the
                // change.
                channel.tags = channel.tags + "from_legacy"
            }
        } catch (e: Exception) {
            logger.e(e) { "AirshipSDK init failed" }
        }
    }

    override fun setOptIn() {
        logger.d(tag = "PushNotification") { "Airship SDK setOptIn" }
        // This toggles Airship's user notification setting; setOptOut below clears the same flag.
        Airship.push.userNotificationsEnabled = true
    }

    override fun setOptOut() {
        logger.d(tag = "PushNotification") { "Airship SDK setOptOut" }
        Airship.push.userNotificationsEnabled = false
    }

    override fun registerPushToken() {
        Airship.permissionsManager.addOnPermissionStatusChangedListener { _, _ ->
        }
    }

    override suspend fun setUserIdentity(userId: String): SetUserIdentityResponse {
        // Only exceptions thrown synchronously by identify become Error.Unknown wrapping the
        // exception; otherwise the result is Success(Unit).
        try {
            Airship.contact.identify(userId)
        } catch (e: Exception) {
            return SetUserIdentityResponse.Error(Error.Unknown(e))
        }

        return SetUserIdentityResponse.Success(Unit)
    }

    override suspend fun anonymize(): AnonymizeResponse {
        // Same pattern as setUserIdentity: reset clears the Airship contact, and a thrown
        // exception becomes Error.Unknown.
        try {
            Airship.contact.reset()
        } catch (e: Exception) {
            return AnonymizeResponse.Error(Error.Unknown(e))
        }

        return AnonymizeResponse.Success(Unit)
    }

    override suspend fun getAllMessages(): SwiftlyMessagesResponse {
        val inbox = Airship.messageCenter.inbox
        val messages = inbox.getMessages()
        val credentials = inbox.user
        // A null id or password is replaced by an empty string, so with no inbox user the header
        // encodes just ":".
        val username = credentials.id ?: ""
        val password = credentials.password ?: ""

        // Builds an HTTP Basic header value. For example, id "u1" and password "p" give "u1:p",
        // which encodes to "Basic dTE6cA==". NO_WRAP keeps the Base64 output on a single line.
        fun encodeAuth(username: String, password: String): String {
            val data = "$username:$password".toByteArray()
            val encoded = Base64.encodeToString(data, Base64.NO_WRAP)
            return "Basic $encoded"
        }

        val bearer = encodeAuth(username, password)

        // Every message shares the one header built above. Sent dates in milliseconds become
        // fractional epoch seconds: 1500 ms gives 1.5. These list items are typed UNKNOWN, while
        // getMessageDetails types them AIRSHIP.
        return SwiftlyMessagesResponse.Success(
            SwiftlyMessages(
                messages.map { message ->
                    SwiftlyMessageItem(
                        id = message.messageId,
                        read = !message.unread,
                        receivedTime = TimeEpochSeconds(message.sentDate.time / 1000.0),
                        // Title, body, link, raw body url, then the header in place of the message.
                        content = SwiftlyMessageItemContent(message.title, "", message.bodyUrl, message.bodyUrl, bearer, 0),
                        type = SwiftlyMessageItemType.UNKNOWN
                    )
                }
            )
        )
    }

    override suspend fun getMessageDetails(messageId: String): SwiftlyMessageItemResponse {
        val inbox = Airship.messageCenter.inbox
        val message = inbox.getMessage(messageId)
        val credentials = inbox.user
        val username = credentials.id ?: ""
        val password = credentials.password ?: ""

        fun encodeAuth(username: String, password: String): String {
            val data = "$username:$password".toByteArray()
            val encoded = Base64.encodeToString(data, Base64.NO_WRAP)
            return "Basic $encoded"
        }

        encodeAuth(username, password)

        // An id that the inbox does not hold yields Error.Unknown with no cause instead of
        // throwing.
        if (message != null) {
            return SwiftlyMessageItemResponse.Success(
                SwiftlyMessageItem(
                    id = message.messageId,
                    read = !message.unread,
                    receivedTime = TimeEpochSeconds(message.sentDate.time / 1000.0),
                    // Title, body, link, raw body url, then the message that the details show.
                    content = SwiftlyMessageItemContent(message.title, "", "", message.bodyUrl, message),
                    type = SwiftlyMessageItemType.AIRSHIP
                )
            )
        } else {
            return SwiftlyMessageItemResponse.Error(Error.Unknown(null))
        }
    }

    override suspend fun markMessageAsRead(messageId: String): MarkMessageAsReadResponse {
        // The result is Success(true) whether or not the id matches a message in the inbox.
        Airship.messageCenter.inbox.markMessagesRead(setOf(messageId))

        return MarkMessageAsReadResponse.Success(true)
    }

    override suspend fun deleteMessage(messageId: String): DeleteMessageResponse {
        val inbox = Airship.messageCenter.inbox
        // The lookup runs before the delete, so the returned flag shows whether the message
        // existed when the call began; an unknown id gives Success(false).
        val held = inbox.getMessage(messageId) != null
        inbox.deleteMessages(setOf(messageId))
        return DeleteMessageResponse.Success(held)
    }

    override fun getChannelId(): String {
        return Airship.channel.id
    }

}
