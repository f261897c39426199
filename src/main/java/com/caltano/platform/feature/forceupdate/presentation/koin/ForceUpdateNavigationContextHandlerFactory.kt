/*
 * Builds the force-update navigation context handler when Koin resolves it. The handler gets a
 * router provider tied to the resolving scope, and the new instance is added to the
 * NavigationContextHandler set under the given qualifier.
 */
package com.caltano.platform.feature.forceupdate.presentation.koin

import com.caltano.platform.feature.forceupdate.presentation.navigation.ForceUpdateNavigationContextHandler
import com.caltano.platform.framework.ui.navigation.NavigationContextHandler
import com.caltano.platform.util.koin.getSet
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

internal class ForceUpdateNavigationContextHandlerFactory(
    private val qualifier: Qualifier,
) : Function2<Scope, ParametersHolder, ForceUpdateNavigationContextHandler> {

    // Creates the handler and also registers it in the qualified multibinding set.
    override operator fun invoke(scope: Scope, holder: ParametersHolder) =
        ForceUpdateNavigationContextHandler(
            navigationRouterProvider = ForceUpdateNavigationRouterProvider(scope = scope),
        ).also {
            // The ParametersHolder is not used. Each call builds a new handler and adds it, so
            // resolving more than once adds more than one instance.
            scope.getSet<NavigationContextHandler>(qualifier).add(it)
        }
}
