/*
 * Hands updateStateAfter a FlyerPageStateReducer for the page, plus a block that runs
 * DefaultFullscreenFlyerViewModelLoadData22 for the same page.
 */
package com.caltano.platform.flyers.presentation.fullscreen

import com.caltano.platform.domain.flyers.model.SwiftlyFlyerPage
import app.flyers.fullscreen.FlyerPageStateReducer

internal class DefaultFullscreenFlyerViewModelLoadData2(
    private val viewModel: DefaultFullscreenFlyerViewModel,
) {
    operator fun invoke(page: SwiftlyFlyerPage) {
        viewModel.updateStateAfter(
            reducer = FlyerPageStateReducer(page, viewModel),
            block = { DefaultFullscreenFlyerViewModelLoadData22(viewModel, page)() },
        )
    }
}
