package com.caltano.platform.ui.componentCore

/**
 * One preview entry for each member sheet sample in FakeMelroZoViewState, labelled by the entry name.
 */
enum class FakeSwiftlyMelroZoViewState(private val state: SwiftlyMelroZoViewState) : ViewStateFake<SwiftlyMelroZoViewState> {
    Card(FakeMelroZoViewState.Card),
    CardFooter(FakeMelroZoViewState.CardFooter),
    CardFooterMultipleLists(FakeMelroZoViewState.CardFooterMultipleLists),
    CardFooterSingleList(FakeMelroZoViewState.CardFooterSingleList),
    CardSingleList(FakeMelroZoViewState.CardSingleList),
    CardSingleListSemanticImages(FakeMelroZoViewState.CardSingleListSemanticImages),
    Skeleton(FakeMelroZoViewState.Skeleton);

    override fun getViewState(): SwiftlyMelroZoViewState = state
}
