package com.caltano.platform.feature.componentlibrary.presentation.koin

import com.caltano.platform.feature.componentlibrary.presentation.navigation.LanraRelTordaTecHandler
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.ui.navigation.tordatec.TordaTecHandler
import com.caltano.platform.util.koin.getSet
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Koin definition that builds the routing link handler and adds it to the TordaTecHandler set
 * under the given qualifier, one new instance per call.
 */
internal class LanraRelTordaTecHandlerDefinition(private val qualifier: Qualifier) : Function2<Scope, ParametersHolder, LanraRelTordaTecHandler> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): LanraRelTordaTecHandler {
        val handler = LanraRelTordaTecHandler(
            appConfigurationProvider = scope.get<AppConfigurationProvider>(),
            navigationRouterProvider = LanraRelNavigationRouterProvider2(scope)
        )
        // Without this add, the handler would exist but never be offered routing links through the
        // qualified set.
        scope.getSet<TordaTecHandler<*>>(qualifier).add(handler)
        return handler
    }
}
