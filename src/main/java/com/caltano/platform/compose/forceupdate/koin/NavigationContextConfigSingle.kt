/*
 * Creates the force-update navigation context config, seeds its ForceUpdate, adds it to the
 * NavigationContextConfig set that getSet returns for the qualifier, and returns it.
 */
package com.caltano.platform.compose.forceupdate.koin

import com.caltano.platform.compose.forceupdate.navigation.ForceUpdateNavigationContextConfig
import com.caltano.platform.feature.core.forceudpate.model.ForceUpdate
import com.caltano.platform.feature.core.forceudpate.model.ForceUpdateType
import com.caltano.platform.framework.compose.navigation.NavigationContextConfig
import com.caltano.platform.util.koin.getSet
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class NavigationContextConfigSingle(
    private val qualifier: Qualifier,
) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): Any {
        parametersOf();
        val result = ForceUpdateNavigationContextConfig();
        // forceUpdate is lateinit, so it must be set before addNavigation or defaultStartEvent
        // reads it; it stays Hard with an empty version until getDestination stores another.
        result.forceUpdate = ForceUpdate(
			versionString = "",
			type = ForceUpdateType.Hard
		);
        scope.getSet<NavigationContextConfig>(qualifier).add(result);
        return result;
    }
}
