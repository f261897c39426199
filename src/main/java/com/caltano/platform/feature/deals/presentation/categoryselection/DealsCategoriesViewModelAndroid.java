package com.caltano.platform.feature.deals.presentation.categoryselection;

import com.caltano.platform.framework.mvi.MviViewModel;
import com.caltano.platform.framework.mvi.MviViewModelWrapper;

/**
 * Intent type is Object here too, matching the interface; the given model goes straight to the
 * superclass.
 */
public final class DealsCategoriesViewModelAndroid extends MviViewModelWrapper<DealsCategoriesArguments, Object, DealsCategoriesViewState, DealsCategoriesExternalEvent$DealCategorySelected> implements DealsCategoriesViewModel {

    public DealsCategoriesViewModelAndroid(MviViewModel mviViewModel) {
        super(mviViewModel);
    }
}
