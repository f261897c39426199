package com.caltano.platform.feature.products.presentation.productdetailsscreen

import com.caltano.platform.framework.mvi.MviViewModelWrapper

/**
 * Android specific ViewModel wrapper
 */
internal class AndroidProductDetailsScreenViewModel(
    val viewModel: ProductDetailsScreenViewModel
) : MviViewModelWrapper<ProductDetailsScreenArguments, ProductDetailsScreenIntent, ProductDetailsScreenViewState, ProductDetailsScreenExternalEvent>(
    viewModel,
)
