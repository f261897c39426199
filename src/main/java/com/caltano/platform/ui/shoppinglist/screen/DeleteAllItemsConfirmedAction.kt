/*
 * Wraps the view model as a no-argument function that sends the delete-all-confirmed intent when
 * invoked.
 */
package com.caltano.platform.ui.shoppinglist.screen

internal class DeleteAllItemsConfirmedAction(private val viewModel: DefaultShoppingListViewModel) :
    () -> Unit {
    override fun invoke() {
        viewModel.onIntent(ShoppingListIntent.OnDeleteAllItemsConfirmed)
    }
}
