/*
 * Supplies the initial state for the flyer coupons section: an empty coupon list, new common state
 * objects, and fixed ad settings.
 */
package com.caltano.platform.flyers.presentation.details;

import com.caltano.platform.feature.ads.ui.AdPlacement;
import com.caltano.platform.framework.log.ScreenName;
import com.caltano.platform.framework.mvi.CommonState;
import com.caltano.platform.framework.mvi.CommonViewState;
import com.caltano.platform.framework.mvi.ModelState;
import com.caltano.platform.framework.mvi.ModelStateFactory;

import kotlin.collections.EmptyList;

public final class FlyerCouponsModelStateStateFactory implements ModelStateFactory<FlyerCouponsModelState> {
  @Override
  public final FlyerCouponsModelState initialModelState() {
    // Ads default to the HeroTop slot above and the HeroBottom slot below, reported under the
    // FlyerDetail screen name; these come from constants, not from any argument.
    return new FlyerCouponsModelState(
        new CommonState(), // commonState
        new CommonViewState(), // commonViewState
        EmptyList.INSTANCE, // coupons
        AdPlacement.HeroTop, // topAdPlacement
        AdPlacement.HeroBottom, // bottomAdPlacement
        ScreenName.FlyerDetail // adsScreenName
    );
  }
}
