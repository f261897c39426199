package com.caltano.platform.ui.componentCore

/**
 * One preview entry for each sample in FakeReceiptViewState, labelled by the entry name.
 */
enum class FakeSwiftlyReceiptViewState(private val state: SwiftlyReceiptViewState) : ViewStateFake<SwiftlyReceiptViewState> {
    JustSubtotal(FakeReceiptViewState.justSubtotal),
    WithSavings(FakeReceiptViewState.withSavings),
    Skeleton(FakeReceiptViewState.skeleton);

    override fun getViewState(): SwiftlyReceiptViewState = state
}
