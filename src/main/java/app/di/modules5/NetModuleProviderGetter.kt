/*
 * A Koin factory function that ignores its scope and parameters and returns the userAgentProvider
 * of the AndroidFrameworkNetKoinModuleProvider it was built with.
 */
package app.di.modules5

import com.caltano.platform.framework.net.koin.AndroidFrameworkNetKoinModuleProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class NetModuleProviderGetter(
    private val provider: AndroidFrameworkNetKoinModuleProvider,
) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): Any {
            return this.provider.userAgentProvider
    }
}
