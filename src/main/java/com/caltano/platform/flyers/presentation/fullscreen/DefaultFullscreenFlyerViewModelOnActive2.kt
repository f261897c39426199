/*
 * Collects the interactor's error flow and passes each error to
 * DefaultFullscreenFlyerViewModelOnActive21 until the flow ends or is cancelled.
 */
package com.caltano.platform.flyers.presentation.fullscreen

internal class DefaultFullscreenFlyerViewModelOnActive2(
    private val viewModel: DefaultFullscreenFlyerViewModel,
) {
    suspend operator fun invoke() {
        viewModel.shoppingListInteractor
            .errors()
            .collect(DefaultFullscreenFlyerViewModelOnActive21(viewModel))
    }
}
