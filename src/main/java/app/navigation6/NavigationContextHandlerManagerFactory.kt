/*
 * Serves as a Koin definition that builds the NavigationContextHandlerManager from every handler
 * in the scope's navigationContextHandlers set, the set HomePresentationKoinModule contributes to.
 */
package app.navigation6

import com.caltano.platform.di.navigationContextHandlers
import com.caltano.platform.navigation.NavigationContextHandlerManager
import com.caltano.platform.util.koin.getSet
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class NavigationContextHandlerManagerFactory : Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any =
        NavigationContextHandlerManager(scope.getSet(navigationContextHandlers))

}
