package com.caltano.platform.feature.deals.presentation.categoryselection;

import com.caltano.platform.framework.mvi.Intent;
import com.caltano.platform.framework.mvi.MviViewModel;

/**
 * Intent type is the base Intent, so any intent is accepted.
 */
public interface DealsCategoriesViewModel extends MviViewModel<DealsCategoriesArguments, Intent, DealsCategoriesViewState, DealsCategoriesExternalEvent.DealCategorySelected> {
}
