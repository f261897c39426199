/*
 * A Koin factory function that ignores its scope and parameters and returns the value of the App's
 * environmentSwitcherLazy.
 */
package app.env

import com.caltano.savemart.App
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class EnvironmentSwitcherGetter(
    private val app: App,
) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): Any {
            return app.environmentSwitcherLazy.value
    }
}
