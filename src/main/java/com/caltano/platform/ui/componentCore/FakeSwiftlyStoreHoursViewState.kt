package com.caltano.platform.ui.componentCore

/**
 * One preview entry for each sample in FakeStoreHoursViewState, labelled by the entry name.
 */
enum class FakeSwiftlyStoreHoursViewState(private val state: SwiftlyStoreHoursViewState) : ViewStateFake<SwiftlyStoreHoursViewState> {
    ExtantCompactOpen(FakeStoreHoursViewState.extantCompactOpen),
    ExtantCompactClosed(FakeStoreHoursViewState.extantCompactClosed),
    ExtantOpen(FakeStoreHoursViewState.extantOpen),
    ExtantClosed(FakeStoreHoursViewState.extantClosed),
    AnnotatedOpen(FakeStoreHoursViewState.annotatedOpen),
    AnnotatedClosed(FakeStoreHoursViewState.annotatedClosed);

    override fun getViewState(): SwiftlyStoreHoursViewState = state
}
