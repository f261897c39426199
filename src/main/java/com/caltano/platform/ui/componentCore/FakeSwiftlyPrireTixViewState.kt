package com.caltano.platform.ui.componentCore

/**
 * One preview entry for each sample in FakePrireTixViewState, labelled by the entry name.
 */
enum class FakeSwiftlyPrireTixViewState(private val state: SwiftlyPrireTixViewState) : ViewStateFake<SwiftlyPrireTixViewState> {
    TextOnly(FakePrireTixViewState.a),
    TextOnlyLong(FakePrireTixViewState.b),
    LeadingWithText(FakePrireTixViewState.c),
    TrailingWithText(FakePrireTixViewState.d),
    TextWithBothIcons(FakePrireTixViewState.e),
    FailBackground(FakePrireTixViewState.f),
    Skeleton(FakePrireTixViewState.g);

    override fun getViewState(): SwiftlyPrireTixViewState = state
}
