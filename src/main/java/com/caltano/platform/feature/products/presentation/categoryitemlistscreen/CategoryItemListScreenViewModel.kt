package com.caltano.platform.feature.products.presentation.categoryitemlistscreen

import com.caltano.platform.framework.mvi.MviViewModel

/**
 * The items of one category: its subcategories and products, with the user's store and ads.
 */
public interface CategoryItemListScreenViewModel :
    MviViewModel<CategoryItemListScreenArguments, CategoryItemListScreenIntent, CategoryItemListScreenViewState, CategoryItemListScreenExternalEvent>
