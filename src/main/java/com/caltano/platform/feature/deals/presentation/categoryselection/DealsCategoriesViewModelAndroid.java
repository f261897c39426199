package com.caltano.platform.feature.deals.presentation.categoryselection;

import com.caltano.platform.framework.mvi.Intent;
import com.caltano.platform.framework.mvi.MviViewModel;
import com.caltano.platform.framework.mvi.MviViewModelWrapper;

/**
 * Intent type is the base Intent here too, matching the interface; the given model goes straight to the
 * superclass.
 */
public final class DealsCategoriesViewModelAndroid extends MviViewModelWrapper<DealsCategoriesArguments, Intent, DealsCategoriesViewState, DealsCategoriesExternalEvent.DealCategorySelected> implements DealsCategoriesViewModel {

    public DealsCategoriesViewModelAndroid(MviViewModel mviViewModel) {
        super(mviViewModel);
    }
}
