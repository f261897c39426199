/*
 * State reducer that returns a copy of a CompletedShoppingListModelState with shoppingListId taken
 * from the captured arguments. All other fields stay as they were.
 */
package app.ui.screens

import com.caltano.platform.ui.shoppinglist.components.completedshoppinglist.CompletedShoppingListArguments
import com.caltano.platform.ui.shoppinglist.components.completedshoppinglist.DefaultCompletedShoppingListViewModel

internal class CompletedShoppingListIdReducer(
    private val arguments: CompletedShoppingListArguments,
) : Function1<DefaultCompletedShoppingListViewModel.CompletedShoppingListModelState, DefaultCompletedShoppingListViewModel.CompletedShoppingListModelState> {
    override fun invoke(
        it: DefaultCompletedShoppingListViewModel.CompletedShoppingListModelState,
    ): DefaultCompletedShoppingListViewModel.CompletedShoppingListModelState {
        // copy builds a new state and leaves the input untouched, so applying the reducer twice
        // gives the same id.
        return it.copy(shoppingListId = arguments.shoppingListId)
    }
}
