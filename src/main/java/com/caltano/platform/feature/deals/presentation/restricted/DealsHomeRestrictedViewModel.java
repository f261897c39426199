package com.caltano.platform.feature.deals.presentation.restricted;

import com.caltano.platform.framework.mvi.Arguments;
import com.caltano.platform.framework.mvi.ScreenViewModel;

/**
 * Takes no typed arguments (the base Arguments), and the toast-shown notice is its only intent.
 */
public interface DealsHomeRestrictedViewModel extends ScreenViewModel<Arguments, DealsHomeRestrictedIntent.AgeVerificationToastShown, DealsHomeRestrictedViewState, DealsHomeRestrictedExternalEvent> {
}
