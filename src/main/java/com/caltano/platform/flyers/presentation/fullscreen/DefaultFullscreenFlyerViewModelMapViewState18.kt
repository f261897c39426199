package com.caltano.platform.flyers.presentation.fullscreen

import app.flyers.fullscreen.FlyerPageIndexReducer

internal class DefaultFullscreenFlyerViewModelMapViewState18(
    private val viewModel: DefaultFullscreenFlyerViewModel,
) : () -> Unit {
    override operator fun invoke() {
        onNextTap()
    }

    private fun onNextTap() {
        // The upper bound is totalPages, so a tap on page 5 of 5 is ignored.
        if (viewModel.modelState.pageNumber < viewModel.modelState.totalPages) {
            val pageNumber = viewModel.modelState.pageNumber + 1

            // Reducer applies first, then OnNextTap2 runs; for example, page 2 becomes 3.
            viewModel.updateStateAfter(
                reducer = FlyerPageIndexReducer(pageNumber),
                after = DefaultFullscreenFlyerViewModelOnNextTap2(viewModel),
            )
        }
    }
}
