package com.caltano.platform.feature.products.presentation.productdetailsscreen

import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.MviViewModelWrapper

/**
 * Android specific ViewModel wrapper
 */
internal class AndroidProductDetailsScreenViewModel(
    val viewModel: ProductDetailsScreenViewModel
) : MviViewModelWrapper<ProductDetailsScreenArguments, Any, ProductDetailsScreenViewState, ExternalEvent>(
    viewModel,
)
