/*
 * Turns a String callback into a view-all-products action on a bound DefaultShoppingListViewModel.
 * Invoke ignores its argument and reads the tapped offer from model state. Only when that offer
 * has a non-empty productIds list does it close the bottom sheet, clear the offer and emit
 * DidTapViewAllProducts.
 */
package com.caltano.platform.ui.shoppinglist.screen

import kotlin.jvm.internal.AdaptedFunctionReference

private class DefaultShoppingListViewModelToSwiftlySelmeTorViewState8(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : AdaptedFunctionReference(
    arity, receiver, owner, name, signature, flags
),
    Function1<String, Any?> {

    /**
     * p0 is never read, and the String parameter only lets this object fill a Function1<String,
     * Any?> slot.
     */
    override fun invoke(p0: String): Any? {
        val viewModel = receiver as DefaultShoppingListViewModel
        val tappedOfferItem = viewModel.modelState.tappedOfferItem ?: return Unit
        val productIds = tappedOfferItem.productIds ?: return Unit
        // A null offer, a null list or an empty list each end the call with no side effect.
        if (productIds.isEmpty()) return Unit
        viewModel.dismissBottomSheet()
        viewModel.updateState { copy(tappedOfferItem = null) }
        // productIds was captured before the offer was cleared, so the event still carries it,
        // while storeId is read from the current state.
        viewModel.handleExternalEvent(
            ShoppingListExternalEvent.DidTapViewAllProducts(
                productIds = productIds,
                storeId = viewModel.modelState.selectedStoreId
            )
        )
        return Unit
    }
}
