/*
 * Exposes each FakeEditableListViewState sample as an enum entry and returns it unchanged from
 * getViewState.
 */
package com.caltano.platform.ui.componentCore

/**
 * One preview entry for each sample in FakeEditableListViewState, labelled by the entry name.
 */
enum class FakeSwiftlyEditableListViewState(private val state: SwiftlyEditableListViewState) : ViewStateFake<SwiftlyEditableListViewState> {
    /**
     * Three list kinds (cart, old shopping list, shopping list), each expanded first and then
     * collapsed.
     */
    CartExpanded(FakeEditableListViewState.cartExpanded),
    CartCollapsed(FakeEditableListViewState.cartCollapsed),
    OldShoppingListExpanded(FakeEditableListViewState.oldShoppingListExpanded),
    OldShoppingListCollapsed(FakeEditableListViewState.oldShoppingListCollapsed),
    ShoppingListExpanded(FakeEditableListViewState.shoppingListExpanded),
    ShoppingListCollapsed(FakeEditableListViewState.shoppingListCollapsed);

    override fun getViewState(): SwiftlyEditableListViewState = state
}
