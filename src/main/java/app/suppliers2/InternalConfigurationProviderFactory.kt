/*
 * Koin definition that builds the internal configuration provider from a RemoteConfigSource
 * resolved in the calling scope and the internalConfiguration of the provider given at
 * construction. It mirrors AppConfigurationProviderFactory.
 */
package app.suppliers2

import com.caltano.platform.framework.config.CommonDomainConfigKoinModuleProvider
import com.caltano.platform.framework.config.InternalConfigurationProviderImpl
import com.caltano.platform.framework.config.RemoteConfigSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class InternalConfigurationProviderFactory(val provider: CommonDomainConfigKoinModuleProvider) : Function2<Scope, ParametersHolder, InternalConfigurationProviderImpl> {
  override fun invoke(scope: Scope, parametersHolder: ParametersHolder): InternalConfigurationProviderImpl {
    // scope.get throws if no RemoteConfigSource is defined in the scope.
    return InternalConfigurationProviderImpl(scope.get<RemoteConfigSource>(),provider.internalConfiguration)
  }
}
