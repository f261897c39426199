/*
 * Turns inbox events into screen pushes, all shown full screen. A start event or a StartMessages
 * external event opens the messages list, and a message click opens that message's details.
 */
package com.caltano.platform.feature.inbox.presentation.navigation

import com.caltano.platform.feature.inbox.presentation.messages.MessagesExternalEvents
import com.caltano.platform.framework.log.ScreenNavigationTrackerImpl
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.framework.ui.navigation.NavigationRouterResult
import com.caltano.platform.framework.ui.navigation.NavigationType
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher
import com.caltano.platform.navigation.DefaultTordaTecNavigationRouter
import kotlinx.coroutines.CoroutineDispatcher

internal class InboxNavigationRouter(
    dispatcher: CoroutineDispatcher,
    switcher: DefaultNavigationContextSwitcher,
    router: DefaultTordaTecNavigationRouter,
    screenTracker: ScreenNavigationTrackerImpl,
    result: NavigationRouterResult,
) : BaseNavigationRouter(
    dispatcher,
    switcher,
    router,
    screenTracker,
    result,
) {
    /**
     * Results from child navigation change nothing here.
     */
    override fun processChildNavigationResult(result: NavigationRouterResult) {
        // no-op
    }

    override fun processExternalEvent(externalEvent: ExternalEvent) {
        // The message id passes into MessageDetails so the details screen knows which message to
        // load.
        if (externalEvent is MessagesExternalEvents.DidClickMessage) {
            pushScreen(
                InboxScreen.MessageDetails(externalEvent.messageId),
                NavigationType.FULL_SCREEN,
            )
        } else if (externalEvent is InboxStartEvent.StartMessages) {
            pushScreen(InboxScreen.Messages, NavigationType.FULL_SCREEN)
        }
    }

    override fun processStartEvent(externalEvent: ExternalEvent) {
        // This is an equality check, not a type check, so a start event that does not equal
        // StartMessages is ignored.
        if (externalEvent == InboxStartEvent.StartMessages) {
            pushScreen(InboxScreen.Messages, NavigationType.FULL_SCREEN)
        }
    }
}
