/*
 * Shows the bottom sheet for the flyer item given at construction, leaving all of the work to the
 * view model.
 */
package com.caltano.platform.flyers.presentation.fullscreen

import com.caltano.platform.domain.flyers.model.FlyerItem

internal class ShowFlyerItemBottomSheetIfArgPresentAction(
  private val viewModel: DefaultFullscreenFlyerViewModel,
  private val flyerItem: FlyerItem,
) {
  suspend operator fun invoke() {
    viewModel.showFlyerItemBottomSheet(flyerItem)
  }
}
