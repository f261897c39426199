/*
 * Holds the store, flyer and page index for the screen, plus optional coupon and tap-target ids.
 */
package com.caltano.platform.flyers.presentation.fullscreen

import com.caltano.platform.framework.mvi.Arguments

data class FullscreenFlyerArguments(
  val storeId: String,
  val flyerId: String,
  val couponId: String?,
  val tapTargetId: String?,
  val pageIndex: Int,
) : Arguments
