/*
 * A callback that passes its string argument unchanged to the view model's onToListButtonTap.
 */
package com.caltano.platform.flyers.presentation.fullscreen

internal class DefaultFullscreenFlyerViewModelMapViewState14(
    private val viewModel: DefaultFullscreenFlyerViewModel,
) : (String) -> Unit {
    override operator fun invoke(p1: String) {
        viewModel.onToListButtonTap(p1)
    }
}
