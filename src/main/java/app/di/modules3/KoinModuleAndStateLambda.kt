/*
 * Runs one of four one-argument lambdas chosen by id, each reading the captured value through a
 * cast. Id 0 fills a Koin Module with the TordaTecTool router, handlers and view models. Id 1
 * turns dp into pixels, and id 2 toggles an item in a configuration state. Any other id updates a
 * PrireTixViewModelState from a cart. The types of captured and p1 must match the id, or a
 * ClassCastException is thrown.
 */
package app.di.modules3

import android.content.Context
import android.util.TypedValue
import com.caltano.platform.di.navigationContextHandlers
import com.caltano.platform.di.tordaTecHandler
import com.caltano.platform.di.tordaTecToolNavigationRouter
import com.caltano.platform.domain.cart.model.ShoppingCart
import com.caltano.platform.feature.debugmenu.presentation.DefaultMutableConfigurationViewModel.MutableConfigurationState
import com.caltano.platform.feature.priretix.presentation.PrireTixViewModelState
import com.caltano.platform.feature.routinglinktool.AndroidTordaTecToolPresentationKoinModuleProvider
import com.caltano.platform.feature.routinglinktool.TordaTecToolViewModel
import com.caltano.platform.feature.routinglinktool.alllinks.TordaTecToolViewLinksViewModel
import com.caltano.platform.feature.routinglinktool.koin.CommonNavigationContextHandlerSingle
import com.caltano.platform.feature.routinglinktool.koin.CommonTordaTecHandlerSingle
import com.caltano.platform.feature.routinglinktool.navigation.TordaTecToolNavigationContextHandler
import com.caltano.platform.feature.routinglinktool.navigation.TordaTecToolTordaTecHandler
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import org.koin.core.definition.Definition
import org.koin.core.module.Module

// Groups several lambdas; id selects which one runs on the captured value.
public final class KoinModuleAndStateLambda(
    @JvmField public val captured: Any?,
    @JvmField public val id: Int
) : (Any?) -> Any? {

    /**
     * The Definition casts are unchecked because the shared factory classes are typed as (Any?,
     * Any?) -> Any? and not as Koin definitions.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (id) {
            0 -> {
                val provider = captured as AndroidTordaTecToolPresentationKoinModuleProvider
                val module = p1 as Module
                // A factory builds a new router on each lookup. It is registered under
                // tordaTecToolNavigationRouter, so an unqualified lookup of
                // BaseNavigationRouter does not match it.
                module.factory<BaseNavigationRouter>(
                    tordaTecToolNavigationRouter,
                    NavigationRouterAndViewModelFactory(0) as Definition<BaseNavigationRouter>
                )
                // With createdAtStart = true, Koin builds this single eagerly when the module is
                // loaded at start, not on the first get.
                module.single<TordaTecToolNavigationContextHandler>(
                    createdAtStart = true,
                    definition = CommonNavigationContextHandlerSingle(navigationContextHandlers)
                        as Definition<TordaTecToolNavigationContextHandler>
                )
                // This reuses TordaTecToolConfigViewModelFactory with id 0, which builds
                // DefaultTordaTecToolViewModel.
                module.factory<TordaTecToolViewModel>(
                    definition = TordaTecToolConfigViewModelFactory(0) as Definition<TordaTecToolViewModel>
                )
                // The provider is captured here so that the factory can read its encodeUrl each
                // time a view model is built.
                module.factory<TordaTecToolViewLinksViewModel>(
                    definition = TordaTecToolViewLinksViewModelFactory(provider) as Definition<TordaTecToolViewLinksViewModel>
                )
                // This single is also created eagerly at start, so it exists before anything asks
                // for it.
                module.single<TordaTecToolTordaTecHandler>(
                    createdAtStart = true,
                    definition = CommonTordaTecHandlerSingle(tordaTecHandler)
                        as Definition<TordaTecToolTordaTecHandler>
                )
                Unit
            }
            1 -> {
                // Converts a dp value to whole pixels.
                val context = captured as Context?
                val value = p1 as Int
                // toInt truncates the result. On a screen with density 2.0, 8 dp gives 16.0f and
                // becomes 16, and 1.5 dp at density 1.5 gives 2.25 and becomes 2. A null context
                // fails with a NullPointerException at the !!.
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    value.toFloat(),
                    context!!.resources.displayMetrics
                ).toInt()
            }
            2 -> {
                // Toggles the captured item in the state's list.
                val state = p1 as MutableConfigurationState
                val selected = state.selectedValues
                val item = captured as Any
                // Whether the item is present decides the branch, so two calls with the same item
                // add it and then remove it.
                if (selected.contains(item)) {
                    // copy changes only selectedValues and leaves every other field as it was.
                    state.copy(selectedValues = selected - item)
                } else {
                    state.copy(selectedValues = selected + item)
                }
            }
            else -> {
                // The cart's items set isShoppingCartEmpty: a cart with zero items gives true, any
                // item gives false.
                val cart = captured as ShoppingCart
                (p1 as PrireTixViewModelState).copy(isShoppingCartEmpty = cart.items.isEmpty())
            }
        }
    }
}
