/*
 * Single-argument callback whose captured value means different things per caseIndex. Case 0
 * treats it as a shopping list state and stores it in a copy of the given
 * CompletedShoppingListModelState. Any other index treats it as a Compose Transition and registers
 * a dispose hook on a DisposableEffectScope. The suppression lets the file call
 * Transition.onDisposed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.screens

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.DisposableEffectScope
import com.caltano.platform.ui.shoppinglist.components.completedshoppinglist.DefaultCompletedShoppingListViewModel

class ShoppingListStateLambda(
    private val captured: Any?,
    private val caseIndex: Int,
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val shoppingListState = captured as List<Nothing>
                val model = p1 as DefaultCompletedShoppingListViewModel.CompletedShoppingListModelState
                model.copy(shoppingListState = shoppingListState)
            }
            else -> {
                val transition = captured as Transition<*>
                val scope = p1 as DisposableEffectScope
                // onDispose returns the DisposableEffectResult that becomes the callback's result,
                // so this case is meant as a DisposableEffect body. The transition is told it was
                // disposed when the effect leaves composition or restarts.
                scope.onDispose {
                    transition.onDisposed()
                }
            }
        }
    }
}
