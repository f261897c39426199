package com.caltano.platform.ui.loyalty.koin

import com.caltano.platform.ui.loyalty.challenges.navigation.ChallengesHomeTordaTecHandler
import com.caltano.platform.framework.ui.navigation.tordatec.TordaTecHandler
import com.caltano.platform.util.koin.getSet
import com.caltano.platform.ui.loyalty.navigation.LoyaltyTordaTecHandler
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

// Creates the handler and also registers it in the set bound to the qualifier.
internal class ChallengesHomeTordaTecHandlerDefinition(
    private val qualifier: Qualifier
) : (Scope, ParametersHolder) -> Any {

    /**
     * The new handler is added to the qualifier's set before it is returned, and every call adds
     * another instance.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // The challenges router is resolved lazily through the provider, so it need not exist
        // while this handler is built.
        // The wallet's handler, declared before this one, joins the set first: a link that both
        // take opens in the wallet, whatever order Koin creates its eager singletons in.
        scope.get<LoyaltyTordaTecHandler>()
        return ChallengesHomeTordaTecHandler(
            navigationRouterProvider = ChallengesRouterProvider(scope)
        ).also {
            scope.getSet<TordaTecHandler<*>>(qualifier).add(it)
        }
    }
}
