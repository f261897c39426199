/*
 * Fits a given MviViewModel to the restricted deals home contract, which uses the base Arguments
 * type; MviViewModelWrapper supplies all behaviour, and this class only fixes the type parameters.
 */
package com.caltano.platform.feature.deals.presentation.restricted;

import com.caltano.platform.framework.mvi.Arguments;
import com.caltano.platform.framework.mvi.MviViewModel;
import com.caltano.platform.framework.mvi.MviViewModelWrapper;

public final class DealsHomeRestrictedViewModelAndroid extends MviViewModelWrapper<Arguments, DealsHomeRestrictedIntent.AgeVerificationToastShown, DealsHomeRestrictedViewState, DealsHomeRestrictedExternalEvent> implements DealsHomeRestrictedViewModel {
   public DealsHomeRestrictedViewModelAndroid(MviViewModel mviViewModel) {
      super(mviViewModel);
   }
}
