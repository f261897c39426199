/*
 * Keeps a payload and a mode, and on invoke casts the payload and the argument to the types that
 * mode expects. Mode 0 copies a shopping list state, mode 1 runs a builder block, and any other
 * mode copies a delivery state. A payload or argument of the wrong type fails its cast with
 * ClassCastException.
 */
package app.shoppinglist.actions

import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import com.caltano.platform.domain.shoppinglist.model.ShoppingList
import com.caltano.platform.feature.priretix.presentation.delivery.PrireTixDeliveryViewModelState
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.ui.shoppinglist.screen.ShoppingListModelState

// The mode selects which transformation is applied to the payload and the argument.
public class ErrorAndListReducer(@JvmField val payload: Any?, @JvmField val mode: Int) :
        Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when(mode) {
            0 -> {
                val payload = payload as ShoppingList
                val currentState = p1 as ShoppingListModelState
                // The offers list's items go into shoppingListOffers, unlike MixedStateReducer mode
                // 0, which sets shoppingListProducts.
                return currentState.copy(shoppingListOffers = payload.items)
            }
            1 -> {
                var payload = payload as TextContextMenuBuilderScope
                var currentState = p1 as (@ExtensionFunctionType Function1<TextContextMenuBuilderScope,
                        Unit>)
                // The argument is a builder block, and it runs with the payload as its receiver.
                // The Unit result is returned as the new value.
                return currentState.invoke(payload)
            }
            else -> {
                val deliveryError = payload as Error
                val currentState = p1 as PrireTixDeliveryViewModelState
                // Recording the error also clears shopperDefaultAddress. MixedStateReducer mode 2
                // does the reverse.
                return currentState.copy(
                        deliveryError = deliveryError,
                        shopperDefaultAddress = null
                )
            }
        }
    }
}
