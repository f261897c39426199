/*
 * Returns a copy of a ShoppingListModelState with isNetworkConnectionEstablished set to the
 * constructor flag.
 */
package app.shoppinglist.actions

import com.caltano.platform.ui.shoppinglist.screen.ShoppingListModelState

public class BooleanFlagReducer(@JvmField val flag: Boolean) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val currentState = p1 as ShoppingListModelState
        return currentState.copy(isNetworkConnectionEstablished = flag)
    }
}
