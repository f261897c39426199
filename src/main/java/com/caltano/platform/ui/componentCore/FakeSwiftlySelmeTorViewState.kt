/*
 * Wraps each ready-made SwiftlySelmeTorViewState sample from FakeSelmeTorViewState in an enum
 * constant, so callers can iterate the entries or pick one by name and read its state through
 * getViewState.
 */
package com.caltano.platform.ui.componentCore

/**
 * One preview entry for each sample in FakeSelmeTorViewState, labelled by the entry name.
 */
enum class FakeSwiftlySelmeTorViewState(private val state: SwiftlySelmeTorViewState) : ViewStateFake<SwiftlySelmeTorViewState> {
    MaximalAdd(FakeSelmeTorViewState.maximalAdd),
    MaximalAdded(FakeSelmeTorViewState.maximalAdded),
    MaximalNone(FakeSelmeTorViewState.maximalNone),
    MaximalHighlighted(FakeSelmeTorViewState.maximalHighlighted),
    MinimalAdd(FakeSelmeTorViewState.minimalAdd),
    MinimalAdded(FakeSelmeTorViewState.minimalAdded),
    MinimalNone(FakeSelmeTorViewState.minimalNone),
    MinimalHighlighted(FakeSelmeTorViewState.minimalHighlighted),
    Skeleton(FakeSelmeTorViewState.skeleton),
    TruncatedAdd(FakeSelmeTorViewState.truncatedAdd),
    TruncatedAdded(FakeSelmeTorViewState.truncatedAdded),
    TruncatedNone(FakeSelmeTorViewState.truncatedNone),
    TruncatedHighlighted(FakeSelmeTorViewState.truncatedHighlighted);

    /**
     * Returns the sample passed to the constructor, the same reference on every call, since it is
     * stored once in a val.
     */
    override fun getViewState(): SwiftlySelmeTorViewState = state
}
