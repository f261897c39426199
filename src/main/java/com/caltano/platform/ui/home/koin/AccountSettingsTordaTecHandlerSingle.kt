/*
 * Serves as a Koin definition function: it builds the handler around a router getter bound to the
 * resolving scope, so the router is looked up only when the handler calls that getter.
 */
package com.caltano.platform.ui.home.koin

import com.caltano.platform.feature.identity.presentation.accountsettings.navigation.AccountSettingsTordaTecHandler
import com.caltano.platform.framework.ui.navigation.tordatec.TordaTecHandler
import com.caltano.platform.util.koin.getSet
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Creates an [AccountSettingsTordaTecHandler] and adds it to the set registered under [qualifier].
 */
internal class AccountSettingsTordaTecHandlerSingle(
    private val qualifier: Qualifier
) : Function2<Scope, ParametersHolder, AccountSettingsTordaTecHandler> {

    override fun invoke(p1: Scope, p2: ParametersHolder): AccountSettingsTordaTecHandler {
        parametersOf()
        val result = AccountSettingsTordaTecHandler(
            navigationRouterProvider = AccountSettingsNavigationRouterGetter(p1)
        )
        // Registration is a side effect of creation, so the shared set holds this handler only
        // after this definition has been resolved.
        p1.getSet<TordaTecHandler<*>>(qualifier).add(result)
        return result
    }
}
