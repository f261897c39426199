/*
 * Drives the delete-account flow. The start event always pushes the landing screen. Later external
 * events either hand control back to the authorized flow on sign-out or route a contact value to a
 * browser, an email composer or a dialer. Dismissed is passed to BaseNavigationRouter as the start
 * result, and child results are ignored.
 */
package com.caltano.platform.feature.identity.presentation.navigation

import com.caltano.platform.feature.identity.presentation.deleteaccount.DeleteAccountExternalEvent
import com.caltano.platform.framework.log.ScreenName
import com.caltano.platform.framework.log.ScreenNavigationTrackerImpl
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.framework.ui.navigation.EmailComposerScreen
import com.caltano.platform.framework.ui.navigation.NavigationRouterResult
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher
import com.caltano.platform.navigation.DefaultTordaTecNavigationRouter
import kotlinx.coroutines.CoroutineDispatcher

internal class DeleteAccountNavigationRouter(
    screenNavigationTracker: ScreenNavigationTrackerImpl,
    private val authorizedFlowStartEvent: ExternalEvent,
    navigationContextSwitcher: DefaultNavigationContextSwitcher,
    tordaTecNavigationRouter: DefaultTordaTecNavigationRouter,
    coroutineDispatcher: CoroutineDispatcher
) : BaseNavigationRouter(
    coroutineDispatcher,
    navigationContextSwitcher,
    tordaTecNavigationRouter,
    screenNavigationTracker,
    DeleteAccountNavigationResult.Dismissed
) {
    override fun processStartEvent(externalEvent: ExternalEvent) {
        pushScreen(DeleteAccountScreen.DeleteAccountLandingScreen)
    }

    override fun processExternalEvent(externalEvent: ExternalEvent) {
        when (externalEvent) {
            is DeleteAccountExternalEvent.SignOut -> {
                // Sign-out leaves this context by switching to the one opened by the injected
                // authorizedFlowStartEvent.
                changeContext(authorizedFlowStartEvent)
            }

            is DeleteAccountExternalEvent.DidPressContactInfo -> {
                val contactUrl = externalEvent.contactUrl
                when {
                    contactUrl.startsWith("http") -> handleExternalUrl(contactUrl, ScreenName.AccountDeleteFeedback)
                    contactUrl.contains("@") -> {
                        popIfShowing(pushScreen(EmailComposerScreen(contactUrl)))
                    }

                    else -> handleExternalUrl("tel://$contactUrl", ScreenName.AccountDeleteFeedback)
                }
            }
        }
    }

    override fun processChildNavigationResult(result: NavigationRouterResult) = Unit

}
