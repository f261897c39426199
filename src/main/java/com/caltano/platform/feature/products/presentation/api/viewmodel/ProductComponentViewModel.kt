package com.caltano.platform.feature.products.presentation.api.viewmodel

import com.caltano.platform.framework.mvi.MviViewModel
import com.caltano.platform.ui.componentCore.ViewState

/**
 * A list of product cards that screens embed as a child view model; they hand it the products
 * with [ProductComponentIntent.OnProductsLoaded].
 */
public interface ProductComponentViewModel :
    MviViewModel<ProductComponentArguments, ProductComponentIntent, ProductComponentViewState<ViewState>, ProductComponentExternalEvent>
