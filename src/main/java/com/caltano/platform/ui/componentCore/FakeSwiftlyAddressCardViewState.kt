package com.caltano.platform.ui.componentCore

/**
 * One preview entry for each sample in FakeAddressCardViewState, labelled by the entry name.
 */
enum class FakeSwiftlyAddressCardViewState(private val state: SwiftlyAddressCardViewState) : ViewStateFake<SwiftlyAddressCardViewState> {
    SuccessCard(FakeAddressCardViewState.successCard),
    FailedCard(FakeAddressCardViewState.failedCard),
    InactiveCard(FakeAddressCardViewState.inactiveCard),
    LoadingCard(FakeAddressCardViewState.loadingCard),
    SkeletonCard(FakeAddressCardViewState.skeletonCard);

    override fun getViewState(): SwiftlyAddressCardViewState = state
}
