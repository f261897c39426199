/*
 * Handles a previous tap only by reloading the view model's data.
 */
package com.caltano.platform.flyers.presentation.fullscreen

internal class PreviousTapAction(
  private val viewModel: DefaultFullscreenFlyerViewModel,
) {
  suspend operator fun invoke() {
    viewModel.reloadData()
  }
}
