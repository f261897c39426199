/*
 * Koin definition factory that builds an inbox navigation handler for a scope and adds that
 * handler to the navigation event handler set found under its qualifier. Each invocation creates
 * and registers a new handler.
 */
package com.caltano.platform.compose.inbox.koin

import com.caltano.platform.compose.inbox.navigation.InboxNavigationHandler
import com.caltano.platform.framework.compose.navigation.NavigationEventHandler
import com.caltano.platform.util.koin.getSet
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

internal class InboxNavigationHandlerFactory(
    val qualifier: Qualifier
) : Function2<Scope, ParametersHolder, InboxNavigationHandler> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): InboxNavigationHandler {
        parametersOf()

        // The created handler is also registered in the qualified multibinding set
        return InboxNavigationHandler(
            inboxConfigurationProvider = InboxConfigurationProviderLambda(scope)
        ).also { instance ->
            scope.getSet<NavigationEventHandler>(qualifier).add(instance)
        }
    }
}
