/*
 * Defines the closed set of events that the account settings screen emits outward, under the
 * shared ExternalEvent type. Because the class is sealed, a `when` over it can be exhaustive, and
 * adding a subtype makes every exhaustive `when` fail to compile until it covers the new case.
 */
package com.caltano.platform.feature.identity.presentation.accountsettings

import com.caltano.platform.feature.webview.presentation.WebViewHeaderType
import com.caltano.platform.framework.log.ScreenName
import com.caltano.platform.framework.mvi.ExternalEvent

sealed class AccountSettingsExternalEvent : ExternalEvent {
    /**
     * Parameterless events are singletons, so equality is identity. The data object variants also
     * get a toString that prints their name, while the plain objects do not.
     */
    object ShowProfileUpdateScreen : AccountSettingsExternalEvent()
    object ShowStoreLocator : AccountSettingsExternalEvent()
    object ShowNotificationSettingsScreen : AccountSettingsExternalEvent()
    object ShowAppSettingsScreen : AccountSettingsExternalEvent()
    object ShowAccountDeletionScreen : AccountSettingsExternalEvent()
    object ShowLoginScreen : AccountSettingsExternalEvent()
    /**
     * Carries the contact URL as a raw string, with no format check.
     */
    data class ShowFeedbackScreen(val contactUrl: String) : AccountSettingsExternalEvent()
    object DidSignOut : AccountSettingsExternalEvent()
    data object ShowCashbackEmailScreen : AccountSettingsExternalEvent()
    data object ShowCashOutMethodsScreen : AccountSettingsExternalEvent()
    data object DidClickTopBar : AccountSettingsExternalEvent()
    data object DidClickSavedAddresses : AccountSettingsExternalEvent()
    /**
     * Only title and url are required. Header type, telemetry attempt label and screen name are
     * null when omitted.
     */
    data class DidClickOnWebViewUrl(
        val title: String,
        val url: String,
        val webViewHeaderType: WebViewHeaderType? = null,
        val telemetryActionAttempt: String? = null,
        val screenName: ScreenName? = null
    ) : AccountSettingsExternalEvent()

    data class DidClickOnExternalBrowserUrl(
        val url: String
    ) : AccountSettingsExternalEvent()

    /**
     * Same fields and defaults as DidClickOnWebViewUrl, so the full-screen case is told apart only
     * by its type. Two events with equal fields but different types are not equal.
     */
    data class DidClickOnFullScreenWebViewUrl(
        val title: String,
        val url: String,
        val webViewHeaderType: WebViewHeaderType? = null,
        val telemetryActionAttempt: String? = null,
        val screenName: ScreenName? = null,
    ) : AccountSettingsExternalEvent()
}
