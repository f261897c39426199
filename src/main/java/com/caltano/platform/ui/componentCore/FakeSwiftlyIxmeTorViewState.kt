/*
 * Exposes each FakeIxmeTorViewState sample as an enum entry and returns it unchanged from
 * getViewState.
 */
package com.caltano.platform.ui.componentCore

/**
 * One preview entry for each product core sample in FakeIxmeTorViewState, labelled by the entry
 * name.
 */
enum class FakeSwiftlyIxmeTorViewState(private val state: SwiftlyIxmeTorViewState) : ViewStateFake<SwiftlyIxmeTorViewState> {
    /**
     * Each highlighted variant follows its base. Regular price sits between the new-price and
     * stacked cases.
     */
    NewPrice(FakeIxmeTorViewState.newPrice),
    NewPriceHighlighted(FakeIxmeTorViewState.newPriceHighlighted),
    RegularPrice(FakeIxmeTorViewState.regularPrice),
    StackedNewPrice(FakeIxmeTorViewState.stackedNewPrice),
    StackedNewPriceHighlighted(FakeIxmeTorViewState.stackedNewPriceHighlighted),
    OnPromo(FakeIxmeTorViewState.onPromo),
    OnPromoHighlighted(FakeIxmeTorViewState.onPromoHighlighted),
    /**
     * StoreNotSelected has no counterpart in FakeSwiftlyHProductCardViewState.
     */
    StoreNotSelected(FakeIxmeTorViewState.storeNotSelected),
    Text(FakeIxmeTorViewState.text),
    Skeleton(FakeIxmeTorViewState.skeleton);

    override fun getViewState(): SwiftlyIxmeTorViewState = state
}
