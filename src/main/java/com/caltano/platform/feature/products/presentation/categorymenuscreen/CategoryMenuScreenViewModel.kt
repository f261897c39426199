package com.caltano.platform.feature.products.presentation.categorymenuscreen

import com.caltano.platform.framework.mvi.MviViewModel

/**
 * The category menu screen: the top-level categories with the user's store and ads around them.
 */
public interface CategoryMenuScreenViewModel :
    MviViewModel<CategoryMenuScreenArguments, CategoryMenuScreenIntent, CategoryMenuScreenViewState, CategoryMenuScreenExternalEvent>
