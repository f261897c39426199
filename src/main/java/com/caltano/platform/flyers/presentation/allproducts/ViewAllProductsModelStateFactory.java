/*
 * Supplies the starting state for the all-products screen: no products, no expanded product, no
 * detailed products, and the terms modal hidden.
 */
package com.caltano.platform.flyers.presentation.allproducts;

import com.caltano.platform.framework.mvi.CommonState;
import com.caltano.platform.framework.mvi.CommonViewState;
import com.caltano.platform.framework.mvi.ModelState;
import com.caltano.platform.framework.mvi.ModelStateFactory;

import kotlin.collections.EmptyList;

public final class ViewAllProductsModelStateFactory implements ModelStateFactory<ViewAllProductsModelState> {
  @Override
  public final ViewAllProductsModelState initialModelState() {
    // Each call builds new CommonState and CommonViewState objects, so two initial states never
    // share them; both lists reuse Kotlin's immutable empty-list singleton.
    return new ViewAllProductsModelState(
        new CommonState(), // commonState
        new CommonViewState(), // commonViewState
        EmptyList.INSTANCE, // products
        null, // expandedProduct
        EmptyList.INSTANCE, // detailedProducts
        false // showTermsModal
    );
  }
}
