/*
 * Screen view model contract for the flyers list that also exposes the current-store and ads view
 * models through non-null getters.
 */
package com.caltano.platform.flyers.presentation.list;

import com.caltano.platform.feature.currentstore.presentation.UsersCurrentStoreViewModel;
import com.caltano.platform.framework.mvi.ScreenViewModel;
import com.caltano.platform.presentation.ads.AdsViewModel;

import org.jetbrains.annotations.NotNull;

public interface FlyersListViewModel extends ScreenViewModel<FlyersListArguments, FlyersListIntent, FlyersListViewState, FlyersListExternalEvent> {

  @NotNull
  UsersCurrentStoreViewModel getUsersCurrentStoreViewModel();

  @NotNull
  AdsViewModel getAdsViewModel();
}
