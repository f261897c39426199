/*
 * Fits a given MviViewModel to the deal details contract; MviViewModelWrapper supplies all
 * behaviour, and this class only fixes the type parameters.
 */
package com.caltano.platform.feature.deals.presentation.dealdetails;

import com.caltano.platform.framework.mvi.Intent;
import com.caltano.platform.framework.mvi.MviViewModel;
import com.caltano.platform.framework.mvi.MviViewModelWrapper;

public final class DealDetailsViewModelAndroid extends MviViewModelWrapper<DealDetailsArguments, Intent, DealDetailsViewState, DealDetailsExternalEvent> implements DealDetailsViewModel {
   public DealDetailsViewModelAndroid(MviViewModel mviViewModel) {
      super(mviViewModel);
   }
}
