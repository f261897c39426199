package app.inbox.di

import com.caltano.platform.compose.inbox.koin.inboxComposeNavigationEventHandlersQualifier
import com.caltano.platform.compose.inbox.navigation.InboxNavigationHandler
import com.caltano.platform.framework.compose.koin.frameworkComposeQualifier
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
    ) {
        // The dependency resolves under frameworkComposeQualifier, so that definition must exist
        // first.
        InboxNavigationHandler(get(frameworkComposeQualifier))
    }
}
