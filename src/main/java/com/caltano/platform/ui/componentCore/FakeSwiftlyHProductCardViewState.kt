/*
 * Exposes each FakeHProductCardViewState sample as an enum entry and returns it unchanged from
 * getViewState.
 */
package com.caltano.platform.ui.componentCore

/**
 * One preview entry for each horizontal product card sample in FakeHProductCardViewState, labelled by the entry name.
 */
enum class FakeSwiftlyHProductCardViewState(private val state: SwiftlyHProductCardViewState) : ViewStateFake<SwiftlyHProductCardViewState> {
    /**
     * Price cases, each followed by its highlighted variant. RegPrice and Text have no highlighted
     * form, and Skeleton comes last.
     */
    NewPrice(FakeHProductCardViewState.NewPrice),
    NewPriceHighlighted(FakeHProductCardViewState.NewPriceHighlighted),
    OnPromo(FakeHProductCardViewState.OnPromo),
    OnPromoHighlighted(FakeHProductCardViewState.OnPromoHighlighted),
    StackedNewPrice(FakeHProductCardViewState.StackedNewPrice),
    StackedNewPriceHighlighted(FakeHProductCardViewState.StackedNewPriceHighlighted),
    RegPrice(FakeHProductCardViewState.RegPrice),
    Text(FakeHProductCardViewState.Text),
    Skeleton(FakeHProductCardViewState.Skeleton);

    override fun getViewState(): SwiftlyHProductCardViewState = state
}
