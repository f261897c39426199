/*
 * Declares the OTP screen's view model contract, binding its intent, view state and external event
 * types to ScreenViewModel.
 */
package com.caltano.platform.feature.presentation.age_verification;

import com.caltano.platform.framework.mvi.Arguments;
import com.caltano.platform.framework.mvi.ScreenViewModel;

public interface AgeVerificationOTPViewModel extends ScreenViewModel<Arguments, AgeVerificationOTPIntent, AgeVerificationOTPViewState, AgeVerificationOTPExternalEvents> {
}
