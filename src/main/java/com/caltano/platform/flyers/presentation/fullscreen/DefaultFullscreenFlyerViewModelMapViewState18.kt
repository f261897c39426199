package com.caltano.platform.flyers.presentation.fullscreen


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

            // The page number is set first, then the new page is loaded; for example, page 2
            // becomes 3.
            viewModel.updateStateAfter(
                reducer = { copy(pageNumber = pageNumber) },
                block = { viewModel.reloadData() },
            )
        }
    }
}
