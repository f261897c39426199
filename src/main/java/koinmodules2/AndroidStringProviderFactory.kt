/*
 * Given a module provider, returns a Koin definition that ignores scope and parameters. Each call
 * builds an AndroidSwiftlyStringProvider from the provider's app.
 */
package koinmodules2

import com.caltano.platform.resources.AndroidSwiftlyStringProvider
import com.caltano.platform.resources.koin.AndroidSwiftlyStringProviderModuleProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val AndroidStringProviderFactory: (AndroidSwiftlyStringProviderModuleProvider) -> (Scope.(ParametersHolder) -> AndroidSwiftlyStringProvider) =  {
    provider ->
    { AndroidSwiftlyStringProvider(provider.app) }
}
