/*
 * Types the recipe page's screen view model, with Object for both intents and external events.
 */
package com.caltano.platform.ui.brandlandingpage.presentation.recipe;

import com.caltano.platform.framework.mvi.ScreenViewModel;

public interface BriveTecPageRecipeViewModel extends ScreenViewModel<BriveTecPageRecipeArguments, Object, BriveTecPageRecipeViewState, Object> {
}
