/*
 * Registers two singleton definitions in a Koin module, AppConfigurationProvider and
 * InternalConfigurationProviderImpl. Both are built by factory classes from the same
 * CommonDomainConfigKoinModuleProvider.
 */
package app.suppliers2

import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.config.CommonDomainConfigKoinModuleProvider
import com.caltano.platform.framework.config.InternalConfigurationProviderImpl
import org.koin.core.module.Module

class AppConfigKoinModule(val provider: CommonDomainConfigKoinModuleProvider) : Function1<Module, Unit> {
  override fun invoke(module: Module): Unit {
    // The factory returns AppConfigurationProviderImpl, but the definition is bound under the
    // AppConfigurationProvider type, so consumers must request that type.
    module.single<AppConfigurationProvider>(definition = AppConfigurationProviderFactory(provider))
    module.single<InternalConfigurationProviderImpl>(definition = InternalConfigurationProviderFactory(provider))
  }
}
