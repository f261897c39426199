package com.caltano.platform.ui.shoppinglist.screen

import kotlin.jvm.internal.FunctionReferenceImpl

private class DefaultShoppingListViewModelShowOfferBottomSheet3(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(
    arity, receiver, owner, name, signature, flags
),
    Function0<Unit> {

    /**
     * Same handler as ShowOfferBottomSheet2, so both dismissal callbacks behave identically.
     */
    override fun invoke() {
        (receiver as DefaultShoppingListViewModel).onDismissBottomSheetRequest()
    }
}
