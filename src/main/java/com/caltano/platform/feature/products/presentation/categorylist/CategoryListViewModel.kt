package com.caltano.platform.feature.products.presentation.categorylist

import com.caltano.platform.framework.mvi.Intent
import com.caltano.platform.framework.mvi.MviViewModel

/**
 * The list of product categories; it takes no intents of its own.
 */
public interface CategoryListViewModel :
    MviViewModel<CategoryListArguments, Intent, CategoryListViewState, CategoryListExternalEvent>
