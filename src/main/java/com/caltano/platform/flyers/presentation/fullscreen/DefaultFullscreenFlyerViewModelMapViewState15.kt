package com.caltano.platform.flyers.presentation.fullscreen


internal class DefaultFullscreenFlyerViewModelMapViewState15(
    private val viewModel: DefaultFullscreenFlyerViewModel,
) : (String) -> Unit {
    /**
     * p1 is unused; the products come from the tapped offer item's item ids.
     */
    override operator fun invoke(p1: String) {
        // Does nothing when no item is tapped or it has no item ids.
        viewModel.modelState.tappedOfferItem?.itemIds?.let { upcs ->
            viewModel.dismissBottomSheet()
            viewModel.updateState { copy(tappedOfferItem = null) }
            viewModel.handleExternalEvent(
                FullscreenFlyerExternalEvent.DidTapViewAllProducts(
                    upcs,
                    viewModel.modelState.storeId
                )
            )
        }
    }
}
