/*
 * Constructs the system screen navigation handler with one dependency resolved from the scope. It
 * then adds the handler to the navigation handler set for qualifier and returns it as the
 * definition's result.
 */
package com.caltano.platform.framework.compose.koin

import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.navigation.SystemScreenNavigationEventHandler
import com.caltano.platform.framework.compose.navigation.NavigationEventHandler
import com.caltano.platform.util.koin.getSet
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Single definition that also adds the created handler to the set bound to [qualifier].
 */
internal class SystemScreenNavigationHandlerDefinition(
    val qualifier: Qualifier,
) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): Any {
        val value = SystemScreenNavigationEventHandler(scope.get())
        // The handler reaches consumers only if getSet yields the same set they later read for
        // this qualifier.
        scope.getSet<NavigationEventHandler>(qualifier).add(
            element = value,
        )
        return value
    }
}
