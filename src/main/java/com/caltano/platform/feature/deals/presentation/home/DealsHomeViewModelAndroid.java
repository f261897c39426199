/*
 * Fits a given MviViewModel to the deals home contract; MviViewModelWrapper supplies all
 * behaviour, and this class only fixes the type parameters.
 */
package com.caltano.platform.feature.deals.presentation.home;

import com.caltano.platform.framework.mvi.Intent;
import com.caltano.platform.framework.mvi.MviViewModel;
import com.caltano.platform.framework.mvi.MviViewModelWrapper;

public final class DealsHomeViewModelAndroid extends MviViewModelWrapper<DealsHomeArguments, Intent, DealsHomeViewState, DealsHomeExternalEvent> implements DealsHomeViewModel {
   public DealsHomeViewModelAndroid(MviViewModel mviViewModel) {
      super(mviViewModel);
   }
}
