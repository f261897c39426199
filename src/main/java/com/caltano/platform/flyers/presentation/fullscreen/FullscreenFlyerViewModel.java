/*
 * Screen view model contract for the fullscreen flyer that also exposes a non-null coupon view
 * model of the coupon package's FlyerCouponViewModel type.
 */
package com.caltano.platform.flyers.presentation.fullscreen;

import com.caltano.platform.flyers.presentation.coupon.FlyerCouponViewModel;
import com.caltano.platform.framework.mvi.ScreenViewModel;

import org.jetbrains.annotations.NotNull;

public interface FullscreenFlyerViewModel extends ScreenViewModel<FullscreenFlyerArguments, FullscreenFlyerIntent, FullscreenFlyerViewState, FullscreenFlyerExternalEvent> {

  @NotNull
  FlyerCouponViewModel getFlyerCouponViewModel();
}
