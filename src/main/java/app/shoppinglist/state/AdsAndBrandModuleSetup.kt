/*
 * Picks one action by mode and applies it to an untyped input. Modes 0 and any value above 4
 * return a copied state with fields cleared. Modes 1 and 4 register singletons on a Koin module
 * and return Unit. Modes 2 and 3 only cast the input to String. Each branch casts the input
 * unchecked, so an input of the wrong type throws ClassCastException.
 */
package app.shoppinglist.state

import com.caltano.platform.domain.ads.AdsBatchRequestMultiplexer
import com.caltano.platform.domain.ads.DefaultAdsInteractor
import com.caltano.platform.domain.brandlandingpage.DefaultBriveTecPageInteractor
import com.caltano.platform.ui.loyalty.rewards.points.balance.BalanceSummaryWidgetCompositeModelState
import com.caltano.platform.ui.shoppinglist.components.activeshoppinglist.DefaultActiveShoppingListViewModel.ActiveShoppingListModelState

import com.caltano.platform.di.backgroundDispatcher
import org.koin.core.module.Module

// State updates and Koin module definitions, chosen by mode
class AdsAndBrandModuleSetup(private val mode: Int) : (Any?) -> Any? {

    override fun invoke(input: Any?): Any? {
        return when (mode) {
            // Clears the manual input update and resets the manual item focus flag in one copy.
            0 -> {
                (input as ActiveShoppingListModelState).copy(manualInputUpdate = null, isManualItemOnFocus = false)
            }
            1 -> {
                val module = input as Module
                module.single { AdsBatchRequestMultiplexer() }
                // Koin resolves each get() when it builds this singleton. The fifth argument is
                // looked up under the backgroundDispatcher qualifier, so a dispatcher must be
                // registered with that qualifier.
                module.single { DefaultAdsInteractor(get(), get(), get(), get(), get(backgroundDispatcher), get(), get()) }
                Unit
            }
            2 -> {
                // The cast is the only effect: a non-String input throws, and a String gives Unit.
                input as String
                Unit
            }
            3 -> {
                input as String
                Unit
            }
            4 -> {
                val module = input as Module
                module.single { DefaultBriveTecPageInteractor(get()) }
                Unit
            }
            else -> {
                (input as BalanceSummaryWidgetCompositeModelState).copy(cashOutError = null)
            }
        }
    }
}
