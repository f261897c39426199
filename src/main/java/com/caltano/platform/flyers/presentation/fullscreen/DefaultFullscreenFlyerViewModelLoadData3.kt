/*
 * Applies to the model state, through updateState, a transformation built by
 * ModuleOrStateFunction1 and cast to a state function.
 */
package com.caltano.platform.flyers.presentation.fullscreen

import app.ui.lazy2.ModuleOrStateFunction1

internal class DefaultFullscreenFlyerViewModelLoadData3(
    private val viewModel: DefaultFullscreenFlyerViewModel,
) {
    operator fun invoke() {
        viewModel.updateState(ModuleOrStateFunction1(2) as FullscreenFlyerModelState.() -> FullscreenFlyerModelState)
    }
}
