/*
 * Adapts the Exponea (Bloomreach) Android SDK to the app's BloomreachNativeSdk interface, calling
 * the static Exponea singleton that start configures with the supplied config. Each suspending
 * method wraps an Exponea call in suspendCoroutine, so the caller stays suspended until the SDK
 * result or callback resumes it with a Success or Error response. Exceptions thrown while the call
 * is being made are turned into Error.Unknown values rather than rethrown. Inbox messages are
 * converted to the app's Swiftly models through mapToSwiftly. Consent changes are sent as tracked
 * "consent" events.
 */
package com.caltano.platform.bloomreach

import com.exponea.sdk.Exponea
import com.exponea.sdk.models.CustomerIds
import com.exponea.sdk.models.ExponeaConfiguration
import com.exponea.sdk.models.PropertiesList
import com.google.firebase.messaging.FirebaseMessaging
import com.caltano.platform.feature.inbox.bloomreach.BloomreachConsent
import com.caltano.platform.feature.inbox.bloomreach.BloomreachNativeSdk
import com.caltano.platform.feature.inbox.external.AnonymizeResponse
import com.caltano.platform.feature.inbox.external.MarkMessageAsReadResponse
import com.caltano.platform.feature.inbox.external.SetUserIdentityResponse
import com.caltano.platform.feature.inbox.external.SwiftlyMessageItemResponse
import com.caltano.platform.feature.inbox.external.SwiftlyMessagesResponse
import com.caltano.platform.feature.inbox.models.SwiftlyMessages
import com.caltano.platform.framework.config.BloomreachSdkConfig
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.util.logger
import com.caltano.savemart.App
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal class AndroidBloomreachNativeSdk(
    internal val applicationContext: App,
    private val config: BloomreachSdkConfig,
) : BloomreachNativeSdk {
    /**
     * Exponea.anonymize is called directly with no callback, so the coroutine resumes straight
     * after it returns. Success only means that no exception was thrown.
     */
    override suspend fun anonymize(): AnonymizeResponse {
        return suspendCoroutine {
            try {
                Exponea.anonymize()
                it.resume(AnonymizeResponse.Success(Unit))
            } catch (e: Exception) {
                it.resume(AnonymizeResponse.Error(Error.Unknown(e)))
            }
        }
    }

    override suspend fun getAllMessages(): SwiftlyMessagesResponse {
        return suspendCoroutine {
            try {
                // The coroutine resumes inside the fetch callback rather than after this call
                // returns. The catch covers only exceptions thrown while the fetch is being
                // started.
                Exponea.fetchAppInbox { messages ->
                    val allDataMapped = messages.orEmpty().map { apiResponse -> AndroidBloomreachNativeSdkKt.mapToSwiftly(apiResponse) }
                    it.resume(SwiftlyMessagesResponse.Success(SwiftlyMessages(allDataMapped)))
                }
            } catch (e: Exception) {
                it.resume(SwiftlyMessagesResponse.Error(Error.Unknown(e)))
            }
        }
    }

    override suspend fun getMessageDetails(messageId: String): SwiftlyMessageItemResponse {
        return suspendCoroutine {
            try {
                // A null item from the SDK is treated as an unknown id and reported as an Error
                // wrapping IllegalArgumentException.
                Exponea.fetchAppInboxItem(messageId) { messageItem ->
                    if (messageItem != null) {
                        val messageItemDetailMapped = AndroidBloomreachNativeSdkKt.mapToSwiftly(messageItem)
                        it.resume(SwiftlyMessageItemResponse.Success(messageItemDetailMapped))
                    } else {
                        it.resume(SwiftlyMessageItemResponse.Error(Error.Unknown(IllegalArgumentException("Message with id : $messageId doesn't exist"))))
                    }
                }
            } catch (e: Exception) {
                it.resume(SwiftlyMessageItemResponse.Error(Error.Unknown(e)))
            }
        }
    }

    override suspend fun markMessageAsRead(messageId: String): MarkMessageAsReadResponse {
        return suspendCoroutine {
            try {
                // The item is fetched first because markAppInboxAsRead takes the message object,
                // not its id. An unknown id fails without trying the mark.
                Exponea.fetchAppInboxItem(messageId) { messageItem ->
                    if (messageItem != null) {
                        // The SDK's success flag is passed through inside Success, so a false
                        // result is still a Success response.
                        Exponea.markAppInboxAsRead(message = messageItem) { success ->
                            it.resume(MarkMessageAsReadResponse.Success(success))
                        }
                    } else {
                        it.resume(MarkMessageAsReadResponse.Error(Error.Unknown(IllegalArgumentException("Message with id : $messageId doesn't exist"))))
                    }
                }
            } catch (e: Exception) {
                it.resume(MarkMessageAsReadResponse.Error(Error.Unknown(e)))
            }
        }
    }

    override fun registerPushToken() {
        // Intentionally empty on Android.
    }

    override fun setOptIn() {
        logger.d(tag = "PushNotification") { "Bloomreach SDK setOptIn" }
        // Opting in and opting out send the same "consent" event type and differ only in the
        // BloomreachConsent property set they carry.
        Exponea.trackEvent(
            properties = PropertiesList(BloomreachConsent.acceptConsent),
            eventType = "consent",
        )
    }

    override fun setOptOut() {
        logger.d(tag = "PushNotification") { "Bloomreach SDK setOptOut" }
        Exponea.trackEvent(
            properties = PropertiesList(BloomreachConsent.rejectConsent),
            eventType = "consent",
        )
    }

    override suspend fun setUserIdentity(userId: String): SetUserIdentityResponse {
        return suspendCoroutine { continuation ->
            try {
                // The user is identified under the "customer_uuid" key, and the property list
                // marks the customer with upgraded_to_swiftly = true.
                val customerIds =
                    CustomerIds().apply {
                        withId("customer_uuid", userId)
                    }
                val properties =
                    PropertiesList(
                        HashMap(mapOf("upgraded_to_swiftly" to true)),
                    )
                // identifyCustomer takes no callback here, so Success means only that the call
                // returned without throwing.
                Exponea.identifyCustomer(customerIds, properties)
                continuation.resume(SetUserIdentityResponse.Success(Unit))
            } catch (e: Exception) {
                continuation.resume(SetUserIdentityResponse.Error(Error.Unknown(e)))
            }
        }
    }

    override fun start() {
        // Every config field is copied into the SDK configuration before init. Any exception,
        // including one from Exponea.init, is logged and swallowed, so a failed start is never
        // reported to the caller.
        try {
            val bloomreachConfig =
                ExponeaConfiguration().apply {
                    baseURL = config.baseUrl
                    projectToken = config.projectToken
                    authorization = config.authorization
                    pushIcon = config.pushIconResId
                    pushAccentColor = config.pushAccentColorResId
                }

            // init the SDK
            Exponea.init(applicationContext, bloomreachConfig)

            // The Firebase token is fetched asynchronously after init and forwarded to Exponea
            // only on success. A failed token fetch has no listener and is ignored.
            FirebaseMessaging.getInstance().token
                .addOnSuccessListener { pushToken ->
                    // Send the token to the Exponea SDK
                    Exponea.trackPushToken(pushToken)
                }
        } catch (e: Exception) {
            logger.e { "Failed to initialize Exponea SDK with error: $e" }
        }
    }
}
