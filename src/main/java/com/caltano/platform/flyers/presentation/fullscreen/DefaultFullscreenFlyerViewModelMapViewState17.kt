package com.caltano.platform.flyers.presentation.fullscreen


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

            // The page number is set first, then the new page is loaded; for example, page 3
            // becomes 2.
            viewModel.updateStateAfter(
                reducer = { copy(pageNumber = pageNumber) },
                block = { viewModel.reloadData() },
            )
        }
    }
}
