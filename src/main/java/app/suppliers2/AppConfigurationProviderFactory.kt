/*
 * Koin definition that builds the app configuration provider by pairing a RemoteConfigSource from
 * the calling scope with the appConfiguration of the provider given at construction.
 */
package app.suppliers2

import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import com.caltano.platform.framework.config.CommonDomainConfigKoinModuleProvider
import com.caltano.platform.framework.config.RemoteConfigSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AppConfigurationProviderFactory(val provider: CommonDomainConfigKoinModuleProvider) : Function2<Scope, ParametersHolder, AppConfigurationProviderImpl> {
  override fun invoke(scope: Scope, parametersHolder: ParametersHolder): AppConfigurationProviderImpl {
    // scope.get throws when no RemoteConfigSource is defined, so that definition must be
    // registered before this one is first resolved.
    return AppConfigurationProviderImpl(scope.get<RemoteConfigSource>(),provider.appConfiguration)
  }
}
