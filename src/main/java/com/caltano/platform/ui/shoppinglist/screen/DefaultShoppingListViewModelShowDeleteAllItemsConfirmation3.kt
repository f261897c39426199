/*
 * Adapts a bound DefaultShoppingListViewModel into a no-argument callback through
 * FunctionReferenceImpl; invoke checks the receiver's type and returns Unit without touching any
 * view model state.
 */
package com.caltano.platform.ui.shoppinglist.screen

import kotlin.jvm.internal.FunctionReferenceImpl

private class DefaultShoppingListViewModelShowDeleteAllItemsConfirmation3(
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
        // The referenced handler has no effect.
        receiver as DefaultShoppingListViewModel
        // Unit is returned only to satisfy Function0<Any?>, and the cast above still throws
        // ClassCastException for any other receiver type.
        return Unit
    }
}
