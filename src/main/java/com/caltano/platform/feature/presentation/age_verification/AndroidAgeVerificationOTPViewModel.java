/*
 * Android wrapper for the OTP screen that passes the given MviViewModel to MviViewModelWrapper
 * under the OTP intent, state and event types.
 */
package com.caltano.platform.feature.presentation.age_verification;

import com.caltano.platform.framework.mvi.Arguments;
import com.caltano.platform.framework.mvi.MviViewModel;
import com.caltano.platform.framework.mvi.MviViewModelWrapper;

public final class AndroidAgeVerificationOTPViewModel extends MviViewModelWrapper<Arguments, AgeVerificationOTPIntent, AgeVerificationOTPViewState, AgeVerificationOTPExternalEvents> implements AgeVerificationOTPViewModel {
    public AndroidAgeVerificationOTPViewModel(MviViewModel mviViewModel) {
        super(mviViewModel);
    }
}
