/*
 * Supplies the initial state for the flyer products section: new common state, empty product and
 * detailed-product lists, and no expanded product.
 */
package com.caltano.platform.flyers.presentation.details;

import com.caltano.platform.framework.mvi.CommonState;
import com.caltano.platform.framework.mvi.CommonViewState;
import com.caltano.platform.framework.mvi.ModelState;
import com.caltano.platform.framework.mvi.ModelStateFactory;

import kotlin.collections.EmptyList;

public final class FlyerProductsModelStateStateFactory implements ModelStateFactory<FlyerProductsModelState> {
  @Override
  public final FlyerProductsModelState initialModelState() {
    // Matches the all-products factory's defaults except that this state has no terms-modal flag.
    return new FlyerProductsModelState(
        new CommonState(), // commonState
        new CommonViewState(), // commonViewState
        EmptyList.INSTANCE, // products
        null, // expandedProduct
        EmptyList.INSTANCE // detailedProducts
    );
  }
}
