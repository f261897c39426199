/*
 * Binds the product details screen's view model to this screen's own arguments, intents, view
 * state and external events.
 */
package com.caltano.platform.feature.products.presentation.productdetailsscreen

import com.caltano.platform.framework.mvi.MviViewModel

public interface ProductDetailsScreenViewModel :
    MviViewModel<ProductDetailsScreenArguments, ProductDetailsScreenIntent, ProductDetailsScreenViewState, ProductDetailsScreenExternalEvent>
