/*
 * Wraps a bound DefaultShoppingListViewModel as a one-argument callback that passes the given
 * String to onAddToListButtonTap and returns Unit.
 */
package com.caltano.platform.ui.shoppinglist.screen

import kotlin.jvm.internal.FunctionReferenceImpl

private class DefaultShoppingListViewModelToSwiftlySelmeTorViewState1(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(
    arity, receiver, owner, name, signature, flags
),
    Function1<String, Any?> {

    override fun invoke(p0: String): Any? {
        (receiver as DefaultShoppingListViewModel).onAddToListButtonTap(p0)
        return Unit
    }
}
