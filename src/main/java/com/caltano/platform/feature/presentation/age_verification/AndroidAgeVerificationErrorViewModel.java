/*
 * Android wrapper for the error screen that passes the given MviViewModel to MviViewModelWrapper.
 * Its intent type is only AcknowledgedError and its external event type only SelectedAcknowledge.
 */
package com.caltano.platform.feature.presentation.age_verification;

import com.caltano.platform.framework.mvi.Arguments;
import com.caltano.platform.framework.mvi.MviViewModel;
import com.caltano.platform.framework.mvi.MviViewModelWrapper;

public final class AndroidAgeVerificationErrorViewModel extends MviViewModelWrapper<Arguments, AgeVerificationErrorIntent.AcknowledgedError, AgeVerificationErrorViewState, AgeVerificationErrorExternalEvents.SelectedAcknowledge> implements AgeVerificationErrorViewModel {
    public AndroidAgeVerificationErrorViewModel(MviViewModel mviViewModel) {
        super(mviViewModel);
    }
}
