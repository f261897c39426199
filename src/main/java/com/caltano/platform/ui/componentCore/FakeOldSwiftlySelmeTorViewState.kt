package com.caltano.platform.ui.componentCore

/**
 * One preview entry for each sample in OldFakeSelmeTorViewState, labelled by the entry name.
 */
enum class FakeOldSwiftlySelmeTorViewState(private val state: OldSwiftlySelmeTorViewState) : ViewStateFake<OldSwiftlySelmeTorViewState> {
    ShortImage(OldFakeSelmeTorViewState.shortImageState),
    TallImage(OldFakeSelmeTorViewState.tallImageState),
    Skeleton(OldFakeSelmeTorViewState.skeletonState);

    override fun getViewState(): OldSwiftlySelmeTorViewState = state
}
