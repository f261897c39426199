package com.caltano.platform.flyers.presentation.fullscreen

import sheetupdates.BottomSheetStateUpdate

internal class DefaultFullscreenFlyerViewModelMapViewState15(
    private val viewModel: DefaultFullscreenFlyerViewModel,
) : (String) -> Unit {
    /**
     * p1 is unused; the category comes from the tapped offer item's itemId.
     */
    override operator fun invoke(p1: String) {
        // Does nothing when no item is tapped or it has no itemId.
        viewModel.modelState.tappedOfferItem?.itemId?.let { categoryId ->
            viewModel.dismissBottomSheet()
            viewModel.updateState(BottomSheetStateUpdate(2))
            viewModel.handleExternalEvent(
                FullscreenFlyerExternalEvent.DidTapViewAllProducts(
                    categoryId,
                    viewModel.modelState.storeId
                )
            )
        }
    }
}
