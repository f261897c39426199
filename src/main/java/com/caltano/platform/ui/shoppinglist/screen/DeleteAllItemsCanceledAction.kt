/*
 * Wraps the view model as a no-argument function that sends the delete-all-canceled intent when
 * invoked.
 */
package com.caltano.platform.ui.shoppinglist.screen

internal class DeleteAllItemsCanceledAction(private val viewModel: DefaultShoppingListViewModel) :
    () -> Unit {
    override fun invoke() {
        viewModel.onIntent(ShoppingListIntent.OnDeleteAllItemsCanceled)
    }
}
