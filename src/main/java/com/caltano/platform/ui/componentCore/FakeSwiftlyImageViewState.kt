/*
 * Exposes each FakeImageViewState sample as an enum entry whose getViewState returns the stored
 * sample unchanged. The entries are grouped by image source: raw, remote, then semantic.
 */
package com.caltano.platform.ui.componentCore

/**
 * One preview entry for each sample in FakeImageViewState, labelled by the entry name.
 */
enum class FakeSwiftlyImageViewState(private val state: SwiftlyImageViewState) : ViewStateFake<SwiftlyImageViewState> {
    /**
     * Each source or size has a NoPadding entry followed by its Padding twin.
     */
    RawNoPadding(FakeImageViewState.RawNoPadding),
    RawPadding(FakeImageViewState.RawPadding),
    /**
     * Remote sizes run from smallest to largest: FourXSmall, ThreeXSmall, XSmall, Medium, Large,
     * XLarge, TwoXLarge.
     */
    RemoteFourXSmallNoPadding(FakeImageViewState.RemoteFourXSmallNoPadding),
    RemoteFourXSmallPadding(FakeImageViewState.RemoteFourXSmallPadding),
    RemoteThreeXSmallNoPadding(FakeImageViewState.RemoteThreeXSmallNoPadding),
    RemoteThreeXSmallPadding(FakeImageViewState.RemoteThreeXSmallPadding),
    RemoteXSmallNoPadding(FakeImageViewState.RemoteXSmallNoPadding),
    RemoteXSmallPadding(FakeImageViewState.RemoteXSmallPadding),
    RemoteMediumNoPadding(FakeImageViewState.RemoteMediumNoPadding),
    RemoteMediumPadding(FakeImageViewState.RemoteMediumPadding),
    RemoteLargeNoPadding(FakeImageViewState.RemoteLargeNoPadding),
    RemoteLargePadding(FakeImageViewState.RemoteLargePadding),
    RemoteXLargeNoPadding(FakeImageViewState.RemoteXLargeNoPadding),
    RemoteXLargePadding(FakeImageViewState.RemoteXLargePadding),
    RemoteTwoXLargeNoPadding(FakeImageViewState.RemoteTwoXLargeNoPadding),
    RemoteTwoXLargePadding(FakeImageViewState.RemoteTwoXLargePadding),
    /**
     * Semantic images have a single size, padded or not.
     */
    SemanticNoPadding(FakeImageViewState.SemanticNoPadding),
    SemanticPadding(FakeImageViewState.SemanticPadding),
    Skeleton(FakeImageViewState.Skeleton);

    /**
     * Returns the stored sample reference unchanged.
     */
    override fun getViewState(): SwiftlyImageViewState = state
}
