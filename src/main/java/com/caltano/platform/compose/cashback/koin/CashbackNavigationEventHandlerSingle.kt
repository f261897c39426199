/*
 * Creates a CashbackNavigationEventHandler for a Koin definition and adds it to the set resolved
 * under the given qualifier.
 */
package com.caltano.platform.compose.cashback.koin

import com.caltano.platform.compose.cashback.navigation.balance.CashbackNavigationEventHandler
import com.caltano.platform.util.koin.getSet
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class CashbackNavigationEventHandlerSingle(
    private val qualifier: Qualifier,
) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        parametersOf()
        val navigationEventHandler =
            CashbackNavigationEventHandler()
        // Registers the handler in the multibound set for this qualifier
        val set = scope.getSet<CashbackNavigationEventHandler>(qualifier)
        set.add(navigationEventHandler)
        // The instance returned is the same one added to the set, so the definition and the set
        // entry are one object.
        return navigationEventHandler
    }
}
