package com.caltano.platform.feature.products.presentation.categoryitemlistscreen

import com.caltano.platform.framework.mvi.MviViewModelWrapper

/**
 * Typed on CategoryItemListScreenIntent, whose only intent is OnSearchPressed.
 */
class AndroidCategoryItemListScreenViewModel(
    val viewModel: CategoryItemListScreenViewModel,
) : MviViewModelWrapper<
    CategoryItemListScreenArguments,
    CategoryItemListScreenIntent,
    CategoryItemListScreenViewState,
    CategoryItemListScreenExternalEvent
    >(viewModel)
