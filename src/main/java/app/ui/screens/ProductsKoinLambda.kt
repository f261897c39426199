/*
 * Single-argument callback with three cases. Case 0 returns a completed-shopping-list state with
 * isListExpanded flipped. Case 1 registers the products navigation event handler as a Koin
 * singleton on a Module and returns Unit. Other indexes cast to String and return Unit. Callers
 * must read the result according to the index they built the instance with.
 */
package app.ui.screens

import org.koin.core.definition.Definition

import com.caltano.platform.feature.compose.products.koin.ProductsNavigationHandlerFactory
import com.caltano.platform.feature.compose.products.koin.AndroidProductsComposeKoinModuleProviderKt
import com.caltano.platform.feature.compose.products.navigation.ProductsNavigationEventHandler
import com.caltano.platform.framework.compose.koin.navigationEventHandlerQualifier
import com.caltano.platform.ui.shoppinglist.components.completedshoppinglist.DefaultCompletedShoppingListViewModel
import org.koin.core.module.Module

class ProductsKoinLambda(
    private val caseIndex: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val model = p1 as DefaultCompletedShoppingListViewModel.CompletedShoppingListModelState
                // A state with isListExpanded false comes back true, and vice versa; the input
                // state itself is not changed.
                model.copy(isListExpanded = !model.isListExpanded)
            }
            1 -> {
                run {
                    val module = p1 as Module
                    // The definition carries navigationEventHandlerQualifier, but the handler is bound
                    // under the products navigationEventHandlersQualifier, so lookups must use that one.
                    val definition = ProductsNavigationHandlerFactory(navigationEventHandlerQualifier)

                    // createdAtStart makes Koin build the handler when Koin starts rather than on
                    // first lookup, so an error in ProductsNavigationHandlerFactory shows up at
                    // startup.
                    module.single<ProductsNavigationEventHandler>(
                        AndroidProductsComposeKoinModuleProviderKt.navigationEventHandlersQualifier,
                        createdAtStart = true,
                        definition = definition as Definition<ProductsNavigationEventHandler>,
                    )
                    Unit
                }
            }
            else -> {
                p1 as String
                Unit
            }
        }
    }
}
