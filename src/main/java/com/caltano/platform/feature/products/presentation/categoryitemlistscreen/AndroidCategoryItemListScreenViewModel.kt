package com.caltano.platform.feature.products.presentation.categoryitemlistscreen

import com.caltano.platform.framework.mvi.MviViewModelWrapper

/**
 * Typed on the OnSearchPressed intent alone, not on the whole CategoryItemListScreenIntent, so
 * only that intent type passes through this wrapper.
 */
class AndroidCategoryItemListScreenViewModel(
    private val viewModel: CategoryItemListScreenViewModel,
) : MviViewModelWrapper<
    CategoryItemListScreenArguments,
    CategoryItemListScreenIntent.OnSearchPressed,
    CategoryItemListScreenViewState,
    CategoryItemListScreenExternalEvent
    >(viewModel)
