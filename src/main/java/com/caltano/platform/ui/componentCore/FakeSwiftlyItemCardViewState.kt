package com.caltano.platform.ui.componentCore

/**
 * One preview entry for each sample in FakeItemCardViewState, labelled by the entry name.
 */
enum class FakeSwiftlyItemCardViewState(private val state: SwiftlyItemCardViewState) : ViewStateFake<SwiftlyItemCardViewState> {
    Placeholder(FakeItemCardViewState.placeholder);

    override fun getViewState(): SwiftlyItemCardViewState = state
}
