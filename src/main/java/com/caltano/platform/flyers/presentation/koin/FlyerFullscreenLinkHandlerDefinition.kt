/*
 * Builds the fullscreen flyer link handler as a Koin definition and adds that same instance to the
 * TordaTecHandler set under qualifier, so creating it also registers it.
 */
package com.caltano.platform.flyers.presentation.koin

import com.caltano.platform.flyers.presentation.navigation.FlyerFullscreenTordaTecHandler
import com.caltano.platform.framework.ui.navigation.tordatec.TordaTecHandler
import com.caltano.platform.util.koin.getSet
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Creates the handler and registers it in the multibinding set stored under [qualifier].
 */
internal class FlyerFullscreenLinkHandlerDefinition(
    private val qualifier: Qualifier
) : Function2<Scope, ParametersHolder, Any> {

    /**
     * The parameters argument is not read, and every call builds and registers a new handler.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        parametersOf()

        // The provider fetches the flyerFullscreenNavigationRouter router from this scope on each
        // call, not at construction.
        return FlyerFullscreenTordaTecHandler(
            navigationRouterProvider = FlyerFullscreenLinkRouterProvider(scope = scope)
        ).also { linkHandler ->
            scope.getSet<TordaTecHandler<*>>(qualifier).add(linkHandler)
        }
    }
}
