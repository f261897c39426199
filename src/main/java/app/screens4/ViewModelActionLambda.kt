/*
 * Gathers three callbacks: a boolean navigation argument whose default depends on the event given
 * at construction, a string callback that ignores its input and runs a stored operation, and a
 * reducer that records whether a cart has items.
 */
package app.screens4

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import com.caltano.platform.domain.cart.model.ShoppingCart
import com.caltano.platform.feature.priretix.presentation.map.StoreLocatorMapViewModelState
import com.caltano.platform.feature.identity.presentation.navigation.AuthNavigationStartEvent
import com.caltano.platform.framework.mvi.ExternalEvent

class ViewModelActionLambda(private val argument: ExternalEvent) : (NavArgumentBuilder) -> Unit {
    override fun invoke(p1: NavArgumentBuilder) {
        p1.type = NavType.BoolType
        // Only an AuthNavigationStartEvent with isStartedFromWithinApp set gives true; any other
        // event gives false.
        p1.defaultValue = argument is AuthNavigationStartEvent && argument.isStartedFromWithinApp
    }
}


class OperationCallbackLambda(private val operation: () -> Unit) : (String) -> Unit {
    /**
     * The string is dropped; each call runs the operation once.
     */
    override fun invoke(it: String): Unit = operation()
}

/**
 * The cart counts as empty exactly when it has no items.
 */
class CartEmptyStateLambda(private val cart: ShoppingCart) : (StoreLocatorMapViewModelState) -> StoreLocatorMapViewModelState {
    /**
     * Other fields of the state are copied unchanged.
     */
    override fun invoke(p1: StoreLocatorMapViewModelState): StoreLocatorMapViewModelState = p1.copy(isShoppingCartEmpty = cart.items.isEmpty())
}
