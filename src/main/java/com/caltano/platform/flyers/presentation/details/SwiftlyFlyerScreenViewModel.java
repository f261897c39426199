/*
 * Screen view model contract for the flyer screen that also exposes the nested coupons and
 * products view models and the flyers interactor, each getter declared non-null.
 */
package com.caltano.platform.flyers.presentation.details;

import com.caltano.platform.domain.flyers.impl.DefaultFlyersInteractor;
import com.caltano.platform.framework.mvi.ScreenViewModel;

import org.jetbrains.annotations.NotNull;

public interface SwiftlyFlyerScreenViewModel extends ScreenViewModel<SwiftlyFlyerScreenArguments, SwiftlyFlyerScreenIntent, SwiftlyFlyerScreenViewState, SwiftlyFlyerScreenExternalEvent> {

  @NotNull
  FlyerCouponsViewModel getFlyerCouponsViewModel();

  @NotNull
  FlyerProductsViewModel getFlyerProductsViewModel();

  @NotNull
  DefaultFlyersInteractor getFlyersInteractor();
}
