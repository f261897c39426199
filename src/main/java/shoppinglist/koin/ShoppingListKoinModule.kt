/*
 * Picks its work by caseId. With 0 it takes a Koin Module and registers two singletons: an
 * unqualified ShoppingListNavigationContextConfig, then a handler bound as NavigationEventHandler
 * under shoppingListNavigationEventHandlerQualifier. Each is built from a factory object, wrapped
 * in a SingleInstanceFactory on the "_root_" scope qualifier and given to
 * ModuleBinder.registerSingle. Any other caseId returns a copy of a HomePageModelState with
 * shopActionRequiresSelectedStore cleared.
 */
package shoppinglist.koin

import org.koin.core.qualifier._q
import com.caltano.platform.compose.shoppinglist.koin.ShoppingListNavigationContextConfigFactory
import com.caltano.platform.compose.shoppinglist.koin.ShoppingListNavigationEventHandlerFactory
import com.caltano.platform.compose.shoppinglist.koin.shoppingListNavigationEventHandlerQualifier
import com.caltano.platform.compose.shoppinglist.navigation.ShoppingListNavigationContextConfig
import com.caltano.platform.framework.compose.koin.navigationContextConfigQualifier
import com.caltano.platform.framework.compose.koin.navigationEventHandlerQualifier
import com.caltano.platform.framework.compose.navigation.NavigationEventHandler
import com.caltano.platform.ui.home.HomePageModelState
import app.di2.ModuleBinder
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

class ShoppingListKoinModule(val caseId: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (caseId) {
            0 -> {
                val module = p1 as Module
                // This factory object becomes the BeanDefinition's definition, and with a null
                // qualifier the config is looked up by type only.
                ShoppingListNavigationContextConfigFactory(navigationContextConfigQualifier).also {
                    val factory = SingleInstanceFactory(
                        BeanDefinition(
                            _q("_root_"),
                            ShoppingListNavigationContextConfig::class,
                            null,
                            it,
                            Kind.Singleton,
                            emptyList(),
                        ),
                    )
                    ModuleBinder.registerSingle(module, factory, factory, module, "module")
                }
                // The primary type is the general NavigationEventHandler, so the
                // shoppingListNavigationEventHandlerQualifier tells this binding apart from other
                // handlers of that type.
                ShoppingListNavigationEventHandlerFactory(navigationEventHandlerQualifier).also {
                    val factory = SingleInstanceFactory(
                        BeanDefinition(
                            _q("_root_"),
                            NavigationEventHandler::class,
                            shoppingListNavigationEventHandlerQualifier,
                            it,
                            Kind.Singleton,
                            emptyList(),
                        ),
                    )
                    ModuleBinder.registerSingle(module, factory, factory, module, "module")
                }
                Unit
            }
            else -> {
                // Every caseId other than 0 reaches this branch, and the argument must be a
                // HomePageModelState.
                val state = p1 as HomePageModelState
                // The flag is set to false whatever its value was; the rest of the state is copied
                // unchanged.
                state.copy(shopActionRequiresSelectedStore = false)
            }
        }
    }
}
