/*
 * Wraps a bound DefaultShoppingListViewModel as a no-argument callback that, when invoked, sends
 * the retry intent through onIntent and then returns Unit.
 */
package com.caltano.platform.ui.shoppinglist.screen

import kotlin.jvm.internal.FunctionReferenceImpl

private class DefaultShoppingListViewModelShowErrorToastAlert2(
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
        (receiver as DefaultShoppingListViewModel).onIntent(
            ShoppingListIntent.OnRetryClicked
        )
        return Unit
    }
}
