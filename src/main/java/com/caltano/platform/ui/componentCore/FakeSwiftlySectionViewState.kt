package com.caltano.platform.ui.componentCore

/**
 * One preview entry for each sample in FakeSectionViewState, labelled by the entry name.
 */
enum class FakeSwiftlySectionViewState(private val state: SwiftlySectionViewState) : ViewStateFake<SwiftlySectionViewState> {
    Simple(FakeSectionViewState.simple),
    Header(FakeSectionViewState.header),
    Footer(FakeSectionViewState.footer),
    All(FakeSectionViewState.all),
    AllDeprecated(FakeSectionViewState.allDeprecated);

    override fun getViewState(): SwiftlySectionViewState = state
}
