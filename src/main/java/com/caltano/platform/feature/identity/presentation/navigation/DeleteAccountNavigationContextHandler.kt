/*
 * Binds the delete-account navigation context to DeleteAccountStartEvent. canHandle accepts only
 * that event, and startEvent returns the same object, so the event that opens this context is also
 * the one it recognizes. The router is created on demand through navigationRouterProvider.
 */
package com.caltano.platform.feature.identity.presentation.navigation

import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.framework.ui.navigation.NavigationContext
import com.caltano.platform.framework.ui.navigation.NavigationContextHandler

class DeleteAccountNavigationContextHandler(
    override val navigationRouterProvider: () -> BaseNavigationRouter
) : NavigationContextHandler {

    override val startEvent: ExternalEvent
        get() = DeleteAccountStartEvent

    override val navigationContext: NavigationContext
        get() = DeleteAccountNavigationContext

    override fun canHandle(externalEvent: ExternalEvent): Boolean =
        externalEvent is DeleteAccountStartEvent
}
