package app.inbox.di

import com.caltano.platform.compose.inbox.koin.inboxComposeNavigationEventHandlersQualifier
import com.caltano.platform.compose.inbox.navigation.InboxNavigationHandler
import com.caltano.platform.compose.inbox.koin.InboxNavigationHandlerFactory
import com.caltano.platform.framework.compose.koin.navigationEventHandlerQualifier
import org.koin.core.module.Module

/**
 * Koin module initialization for the inbox compose module.
 * Registers the inbox navigation handler as a qualified singleton.
 */
fun InboxComposeModuleInit(module: Module) {
    // single keeps one handler per Koin container, registered under the inbox navigation handlers
    // qualifier.
    // Created at start, as the other features' handlers are, so that it joins the navigation
    // event handlers' set before the first inbox screen is shown.
    module.single<InboxNavigationHandler>(
        qualifier = inboxComposeNavigationEventHandlersQualifier,
        createdAtStart = true,
    ) {
        // The inbox configuration is looked up each time the handler reads it.
        InboxNavigationHandlerFactory(navigationEventHandlerQualifier)(this, it)
    }
}
