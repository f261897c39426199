/*
 * Koin definition that returns a new dependency-free TordaTecFactoryServiceImpl on every invoke,
 * ignoring both scope and parameters.
 */
package app.navigation6

import com.caltano.platform.navigation.TordaTecFactoryServiceImpl
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class TordaTecFactoryServiceFactory : Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any {
        return TordaTecFactoryServiceImpl()
    }

}
