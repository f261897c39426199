/*
 * Fixes the MVI view model's argument, intent, view state and event types to those of the
 * subcategory list.
 */
package com.caltano.platform.feature.products.presentation.subcategorylist;

import com.caltano.platform.framework.mvi.MviViewModel;

public interface SubcategoryListViewModel extends MviViewModel<SubcategoryListArguments, SubcategoryListIntent, SubcategoryListViewState, SubcategoryListExternalEvent> {
}
