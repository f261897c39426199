/*
 * Adapts the OneSignal SDK to the app's OneSignalNativeSdk interface. start first sets OneSignal's
 * debug log level from the config, then initializes the SDK with the application and app id.
 * addOnActionListener passes the action ids from in-app message clicks to a navigation lambda.
 * setUserIdentity and anonymize use OneSignal login and logout. The inbox calls answer with one
 * shared error response, and the opt-in and push token calls do nothing.
 */
package com.caltano.platform.app.external

import com.onesignal.OneSignal
import com.onesignal.debug.LogLevel
import com.onesignal.inAppMessages.IInAppMessageClickEvent
import com.onesignal.inAppMessages.IInAppMessageClickListener
import app.sdk.WebViewNavigationLambda
import com.caltano.platform.feature.inbox.external.AnonymizeResponse
import com.caltano.platform.feature.inbox.external.MarkMessageAsReadResponse
import com.caltano.platform.feature.inbox.external.SetUserIdentityResponse
import com.caltano.platform.feature.inbox.external.SwiftlyMessageItemResponse
import com.caltano.platform.feature.inbox.external.SwiftlyMessagesResponse
import com.caltano.platform.feature.inbox.onesignal.OneSignalNativeSdk
import com.caltano.platform.framework.config.OneSignalSdkConfig
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.util.logger
import com.caltano.savemart.App

public class AndroidOneSignalNativeSdk(private val applicationContext: App, private val config: OneSignalSdkConfig) : OneSignalNativeSdk {

    override fun start() {
        // The configured log level enum maps two of its entries onto each OneSignal level
        OneSignal.Debug.logLevel =
            when (config.notificationLogLevel.ordinal) {
            // Ordinals 0 and 7 both give NONE, and each later pair keeps that gap of seven, so
            // ordinal 9 gives ERROR.
            0, 7 -> LogLevel.NONE
            1, 8 -> LogLevel.FATAL
            2, 9 -> LogLevel.ERROR
            3, 10 -> LogLevel.WARN
            4, 11 -> LogLevel.INFO
            5, 12 -> LogLevel.DEBUG
            6, 13 -> LogLevel.VERBOSE
            else -> throw NoWhenBranchMatchedException()
        }

        // An initialization failure is only logged, so start returns normally and its caller is
        // not told.
        try {
            OneSignal.initWithContext(applicationContext, config.appId)
        } catch (e: Exception) {
            logger.e("Error initializing one signal", throwable = e)
        }
    }

    override fun addOnActionListener(listener: WebViewNavigationLambda) {
        // Each call adds another click listener, so after two calls every click invokes both
        // lambdas.
        OneSignal.InAppMessages.addClickListener(object : IInAppMessageClickListener {
            override fun onClick(event: IInAppMessageClickEvent) {
                // A click whose result has no action id is dropped without logging or invoking the
                // listener.
                event.result.actionId?.let { actionId ->
                    logger.d(message = { "Received actionId: $actionId" }, tag = "OneSignalNativeSdk")
                    listener.invoke(actionId)
                }
            }
        })
    }

    /*
    -------------------------------------------------
    - Unimplemented methods
    -------------------------------------------------
     */

    private val notSupportedError = Error.Unknown(IllegalArgumentException("This functionality is not supported by OneSignal"))
    /**
     * Every Error response below reuses the single notSupportedError built for this instance.
     */
    override fun setOptIn() { }
    override fun setOptOut() { }
    override suspend fun getMessageDetails(messageId: String): SwiftlyMessageItemResponse =
        SwiftlyMessageItemResponse.Error(error = notSupportedError)

    override suspend fun getAllMessages(): SwiftlyMessagesResponse =
        SwiftlyMessagesResponse.Error(error = notSupportedError)

    override suspend fun markMessageAsRead(messageId: String): MarkMessageAsReadResponse =
        MarkMessageAsReadResponse.Error(error = notSupportedError)
    /**
     * Success is returned however login behaves, and the id is passed on as given, with no check
     * for an empty string.
     */
    override suspend fun setUserIdentity(userId: String): SetUserIdentityResponse {
        OneSignal.login(userId)
        return SetUserIdentityResponse.Success(Unit)
    }
    override fun registerPushToken() { }
    /**
     * Like setUserIdentity, this reports Success unconditionally after calling logout.
     */
    override suspend fun anonymize(): AnonymizeResponse {
        OneSignal.logout()
        return AnonymizeResponse.Success(Unit)
    }
}
