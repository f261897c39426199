package com.caltano.platform.ui.componentCore

/**
 * One preview entry for each text table sample in FakeTextTableViewState, labelled by the entry name.
 */
enum class FakeSwiftlyTextTableViewState(private val state: SwiftlyTextTableViewState) : ViewStateFake<SwiftlyTextTableViewState> {
    HeadlineState(FakeTextTableViewState.headlineState),
    HeadlineThreeColumnsState(FakeTextTableViewState.headlineThreeColumnsState),
    HeadlineTinySpacingState(FakeTextTableViewState.headlineTinySpacingState),
    NoHeadlineState(FakeTextTableViewState.noHeadlineState);

    override fun getViewState(): SwiftlyTextTableViewState = state
}
