/*
 * Fits a given MviViewModel to the deals list contract; MviViewModelWrapper supplies all
 * behaviour, and this class only fixes the type parameters.
 */
package com.caltano.platform.feature.deals.presentation.dealslist;

import com.caltano.platform.framework.mvi.MviViewModel;
import com.caltano.platform.framework.mvi.MviViewModelWrapper;

public final class DealsListViewModelAndroid extends MviViewModelWrapper<DealsListArguments, DealsListIntent.CategorySelected, DealsListViewState, DealsListExternalEvent> implements DealsListViewModel {
   public DealsListViewModelAndroid(MviViewModel mviViewModel) {
      super(mviViewModel);
   }
}
