/*
 * Handles a next tap only by reloading the view model's data.
 */
package com.caltano.platform.flyers.presentation.fullscreen

internal class NextTapAction(
  private val viewModel: DefaultFullscreenFlyerViewModel,
) {
  suspend operator fun invoke() {
    viewModel.reloadData()
  }
}
