/*
 * Android wrapper for the landing screen that passes the given MviViewModel to MviViewModelWrapper
 * under the landing intent, state and event types.
 */
package com.caltano.platform.feature.presentation.age_verification;

import com.caltano.platform.framework.mvi.Arguments;
import com.caltano.platform.framework.mvi.MviViewModel;
import com.caltano.platform.framework.mvi.MviViewModelWrapper;

public final class AndroidAgeVerificationLandingViewModel extends MviViewModelWrapper<Arguments, AgeVerificationLandingIntent, AgeVerificationLandingViewState, AgeVerificationLandingExternalEvents> implements AgeVerificationLandingViewModel {
    /**
     * The parameter is raw, so its type arguments are not checked here.
     */
    public AndroidAgeVerificationLandingViewModel(MviViewModel mviViewModel) {
        super(mviViewModel);
    }
}
