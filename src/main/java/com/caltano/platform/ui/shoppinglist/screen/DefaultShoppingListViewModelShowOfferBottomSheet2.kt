/*
 * Wraps a bound DefaultShoppingListViewModel as a no-argument callback whose invoke asks the view
 * model to dismiss its bottom sheet and returns Unit.
 */
package com.caltano.platform.ui.shoppinglist.screen

import kotlin.jvm.internal.FunctionReferenceImpl

private class DefaultShoppingListViewModelShowOfferBottomSheet2(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(
    arity, receiver, owner, name, signature, flags
),
    Function0<Any?> {

    override fun invoke(): Any? {
        (receiver as DefaultShoppingListViewModel).onDismissBottomSheetRequest()
        return Unit
    }
}
