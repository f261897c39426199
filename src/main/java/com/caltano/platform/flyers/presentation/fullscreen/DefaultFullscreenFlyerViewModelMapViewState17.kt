package com.caltano.platform.flyers.presentation.fullscreen

import app.flyers.fullscreen.FlyerPageCountReducer

internal class DefaultFullscreenFlyerViewModelMapViewState17(
    private val viewModel: DefaultFullscreenFlyerViewModel,
) : () -> Unit {
    override operator fun invoke() {
        onPreviousTap()
    }

    private fun onPreviousTap() {
        // Page numbers start at 1, so a tap on page 1 is ignored.
        if (viewModel.modelState.pageNumber > 1) {
            val pageNumber = viewModel.modelState.pageNumber - 1

            // Reducer applies first, then OnPreviousTap2 runs; for example, page 3 becomes 2.
            viewModel.updateStateAfter(
                reducer = FlyerPageCountReducer(pageNumber),
                after = DefaultFullscreenFlyerViewModelOnPreviousTap2(viewModel),
            )
        }
    }
}
