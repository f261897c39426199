package app.platformnavigation

import app.home.items.HomePageChildKeyProvider
import app.navigation6.TordaTecFactoryServiceFactory
import com.caltano.platform.framework.ui.navigation.NavigationConfiguration
import com.caltano.platform.framework.ui.sharing.TordaTecFactoryService
import com.caltano.platform.navigation.koin.PlatformNavigationKoinModuleProvider
import org.koin.core.module.Module

/**
 * The platform navigation module: the navigation configuration that the provider carries, and
 * the routing-link factory service. Kind 1 fills the module; the class takes no other kind.
 */
class PlatformNavigationModuleLambda(
    private val provider: PlatformNavigationKoinModuleProvider,
    private val kind: Int,
) : (Module) -> Unit {
    override fun invoke(module: Module) {
        val configurationDefinition = HomePageChildKeyProvider(provider, kind)
        module.single<NavigationConfiguration> { parameters ->
            configurationDefinition(this, parameters) as NavigationConfiguration
        }
        val factoryServiceDefinition = TordaTecFactoryServiceFactory()
        module.single<TordaTecFactoryService> { parameters ->
            factoryServiceDefinition(this, parameters) as TordaTecFactoryService
        }
    }
}
