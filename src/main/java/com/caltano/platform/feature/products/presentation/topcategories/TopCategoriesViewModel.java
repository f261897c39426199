/*
 * Binds the generic MVI view model to the top categories argument, intent, state and event types.
 */
package com.caltano.platform.feature.products.presentation.topcategories;

import com.caltano.platform.framework.mvi.MviViewModel;

public interface TopCategoriesViewModel extends MviViewModel<TopCategoriesArguments, TopCategoriesIntent, TopCategoriesViewState, TopCategoriesExternalEvent> {
}
