package com.caltano.platform.feature.deals.presentation.categoryselection;

import com.caltano.platform.framework.mvi.MviViewModel;

/**
 * Intent type is Object, so any value is accepted as an intent.
 */
public interface DealsCategoriesViewModel extends MviViewModel<DealsCategoriesArguments, Object, DealsCategoriesViewState, DealsCategoriesExternalEvent$DealCategorySelected> {
}
