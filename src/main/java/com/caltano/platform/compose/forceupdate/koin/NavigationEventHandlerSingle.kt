/*
 * Creates the force-update navigation event handler, adds it to the BaseNavigationEventHandler set
 * that getSet returns for the qualifier, and returns the same instance.
 */
package com.caltano.platform.compose.forceupdate.koin

import com.caltano.platform.compose.forceupdate.navigation.ForceUpdateNavigationEventHandler
import com.caltano.platform.framework.compose.navigation.BaseNavigationEventHandler
import com.caltano.platform.util.koin.getSet
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class NavigationEventHandlerSingle(
    private val qualifier: Qualifier,
) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): Any {
        parametersOf();
        val result = ForceUpdateNavigationEventHandler();
        // The set holds the very instance that is returned, so both refer to one handler object.
        scope.getSet<BaseNavigationEventHandler>(qualifier).add(result);
        return result;
    }
}
