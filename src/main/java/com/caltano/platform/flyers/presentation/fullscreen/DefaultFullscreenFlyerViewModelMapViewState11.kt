/*
 * A no-argument callback that forwards to the view model as a CommonIntent.OnBackPressed intent.
 */
package com.caltano.platform.flyers.presentation.fullscreen

import com.caltano.platform.framework.mvi.CommonIntent

internal class DefaultFullscreenFlyerViewModelMapViewState11(
    private val viewModel: DefaultFullscreenFlyerViewModel,
) : () -> Unit {
    override operator fun invoke() {
        viewModel.onIntent(CommonIntent.OnBackPressed)
    }
}
