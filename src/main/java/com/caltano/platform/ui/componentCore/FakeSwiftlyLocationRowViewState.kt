package com.caltano.platform.ui.componentCore

/**
 * One preview entry for each location row sample in FakeLocationRowViewState, labelled by the entry name.
 */
enum class FakeSwiftlyLocationRowViewState(private val state: SwiftlyLocationRowViewState) : ViewStateFake<SwiftlyLocationRowViewState> {
    TapAction(FakeLocationRowViewState.tapAction),
    ShortLocation(FakeLocationRowViewState.shortLocation),
    LongLocation(FakeLocationRowViewState.longLocation),
    DeprecatedLocation(FakeLocationRowViewState.deprecatedLocation);

    override fun getViewState(): SwiftlyLocationRowViewState = state
}
