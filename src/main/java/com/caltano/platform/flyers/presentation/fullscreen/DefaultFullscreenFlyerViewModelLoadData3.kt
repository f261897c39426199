package com.caltano.platform.flyers.presentation.fullscreen

import stateupdates.ModelStateUpdate

internal class DefaultFullscreenFlyerViewModelLoadData3(
    private val viewModel: DefaultFullscreenFlyerViewModel,
) {
    /**
     * Updates state only and takes no page, unlike LoadData2.
     */
    operator fun invoke() {
        viewModel.updateState(ModelStateUpdate(2))
    }
}
