/*
 * Wraps each SwiftlyVProductCardViewState sample from FakeVProductCardViewState in an enum
 * constant, so that a preview can pick it by name and read it back through getViewState.
 */
package com.caltano.platform.ui.componentCore

/**
 * One preview entry for each sample in FakeVProductCardViewState, labelled by the entry name.
 */
enum class FakeSwiftlyVProductCardViewState(private val state: SwiftlyVProductCardViewState) : ViewStateFake<SwiftlyVProductCardViewState> {
    RegPrice(FakeVProductCardViewState.regPriceViewState),
    NewPrice(FakeVProductCardViewState.newPriceViewState),
    NewPriceHighlighted(FakeVProductCardViewState.newPriceHighlightedViewState),
    OnPromo(FakeVProductCardViewState.onPromoViewState),
    OnPromoHighlighted(FakeVProductCardViewState.onPromoHighlightedViewState),
    /**
     * This one reads a property without the ViewState suffix that most of the other samples use.
     */
    Skeleton(FakeVProductCardViewState.skeleton),
    StackedNewPrice(FakeVProductCardViewState.stackedNewPriceViewState),
    StackedNewPriceHighlighted(FakeVProductCardViewState.stackedNewPriceHighlightedViewState),
    Text(FakeVProductCardViewState.textViewState),
    Visibility(FakeVProductCardViewState.visibilityViewState);

    /**
     * Returns the stored sample unchanged.
     */
    override fun getViewState(): SwiftlyVProductCardViewState = state
}
