package com.caltano.platform.flyers.presentation.fullscreen

internal class DefaultFullscreenFlyerViewModelLoadData1(
    private val viewModel: DefaultFullscreenFlyerViewModel,
) {
    /**
     * This path always loads with refresh set to false.
     */
    suspend operator fun invoke() = viewModel.loadData(refresh = false)
}
