/*
 * Lists the two inputs the screen accepts: a tap on an already known flyer item, or a raw tap
 * position given as integer x and y.
 */
package com.caltano.platform.flyers.presentation.fullscreen

import com.caltano.platform.domain.flyers.model.FlyerItem
import com.caltano.platform.framework.mvi.Intent

sealed class FullscreenFlyerIntent : Intent {
    data class OnItemTapped(val tappedItem: FlyerItem) : FullscreenFlyerIntent()
    data class OnFlyerItemTap(val x: Int, val y: Int) : FullscreenFlyerIntent()
}
