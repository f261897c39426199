/*
 * Supplies the initial state for the flyers list screen.
 */
package com.caltano.platform.flyers.presentation.list;

import com.caltano.platform.framework.mvi.CommonState;
import com.caltano.platform.framework.mvi.CommonViewState;
import com.caltano.platform.framework.mvi.ModelState;
import com.caltano.platform.framework.mvi.ModelStateFactory;

public final class FlyersListModelStateFactory implements ModelStateFactory<FlyersListModelState> {
  @Override
  public final FlyersListModelState initialModelState() {
    // Everything starts off or absent: stores list collapsed, no ads inserted, no scroll-to-top
    // pending, and null favorite state, selected group and stores response; common state objects
    // are new per call.
    return new FlyersListModelState(
        false, // storesListExpanded
        null, // favoriteState
        null, // selectedFlyerGroup
        false, // hasInsertedAds
        null, // latestStoresResponse
        false, // triggerScrollToTop
        new CommonState(), // commonState
        new CommonViewState() // commonViewState
    );
  }
}
