package app.inbox.di

import com.caltano.platform.compose.inbox.koin.inboxComposeNavigationEventHandlersQualifier
import com.caltano.platform.compose.inbox.navigation.InboxNavigationHandler
import com.caltano.platform.compose.inbox.koin.InboxConfigurationProviderLambda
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
        // The inbox configuration is looked up each time the handler reads it.
        InboxNavigationHandler(InboxConfigurationProviderLambda(this))
    }
}
