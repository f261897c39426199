/*
 * A function-typed callback that passes a bottom-sheet dismiss request on to the view model.
 */
package com.caltano.platform.flyers.presentation.fullscreen

internal class ShowFlyerItemBottomSheetDismissRequest2(
  private val viewModel: DefaultFullscreenFlyerViewModel,
) : () -> Unit {
  override fun invoke() {
    viewModel.onDismissBottomSheetRequest()
  }
}
