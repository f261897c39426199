package com.caltano.platform.ui.componentCore

/**
 * One preview entry for each fitted image sample in FakeCalreNiaViewState, labelled by the entry name.
 */
enum class FakeSwiftlyCalreNiaViewState(private val state: SwiftlyCalreNiaViewState) : ViewStateFake<SwiftlyCalreNiaViewState> {
    RemoteShort(FakeCalreNiaViewState.RemoteShort),
    RemoteTall(FakeCalreNiaViewState.RemoteTall),
    Semantic(FakeCalreNiaViewState.Semantic),
    Skeleton(FakeCalreNiaViewState.Skeleton);

    override fun getViewState(): SwiftlyCalreNiaViewState = state
}
