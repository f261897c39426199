/*
 * Behaviour is chosen by kind. Kind 0 casts both arguments to String and returns Unit. Other kinds
 * treat the first argument as a Koin Scope and build a DefaultNavigationContextRegistry from it.
 */
package app.callbacks5

import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.ui.navigation.NavigationConfiguration
import com.caltano.platform.navigation.DefaultNavigationContextRegistry
import org.koin.core.scope.Scope

class SingleBannerOrNavigationRegistryFactory(
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            // The no-op default of SingleBanner's two-String callbacks
            0 -> {
                p1 as String
                p2 as String
                Unit
            }
            else -> {
                // The second argument is unused; a null or non-Scope first argument throws before
                // either dependency is resolved from the scope.
                val scope = p1!! as Scope
                DefaultNavigationContextRegistry(
                    scope.get<AppConfigurationProvider>(),
                    scope.get<NavigationConfiguration>(),
                )
            }
        }
    }
}
