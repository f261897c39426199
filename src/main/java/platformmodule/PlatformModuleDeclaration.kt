package platformmodule

import com.caltano.platform.di.navigationContextHandlers
import com.caltano.platform.util.koin.getSet
import app.callbacks5.SingleBannerOrNavigationRegistryFactory
import com.caltano.platform.framework.ui.navigation.NavigationContextHandler
import com.caltano.platform.navigation.DefaultNavigationContextRegisterer
import com.caltano.platform.navigation.DefaultNavigationContextRegistry
import org.koin.core.module.Module

/**
 * The platform module: the navigation context registry and the registerer that the start fills it
 * through, from every navigation context handler that the feature modules register.
 */
class PlatformModuleDeclaration(val id: Int) : (Module) -> Unit {
    override fun invoke(module: Module) {
        val registryFactory = SingleBannerOrNavigationRegistryFactory(id)
        module.single { registryFactory(this, null) as DefaultNavigationContextRegistry }
        module.single {
            // The handlers bound by type, then the set that the feature modules' eager handlers
            // joined (resolving the first also adds them to the set).
            DefaultNavigationContextRegisterer(
                get(),
                (getAll<NavigationContextHandler>() + getSet<NavigationContextHandler>(navigationContextHandlers)).toSet(),
            )
        }
    }
}
