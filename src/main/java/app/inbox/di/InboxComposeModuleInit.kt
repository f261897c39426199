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
    module.single<InboxNavigationHandler>(
        qualifier = inboxComposeNavigationEventHandlersQualifier,
        createdAtStart = true,
    ) {
        // Built when Koin starts, and added to the set of navigation event handlers.
        InboxNavigationHandlerFactory(navigationEventHandlerQualifier)(this, it)
    }
}
