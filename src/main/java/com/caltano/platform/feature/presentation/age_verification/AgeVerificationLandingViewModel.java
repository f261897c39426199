package com.caltano.platform.feature.presentation.age_verification;

import com.caltano.platform.framework.mvi.Arguments;
import com.caltano.platform.framework.mvi.ScreenViewModel;

/**
 * Arguments are typed as the base Arguments rather than a dedicated arguments class.
 */
public interface AgeVerificationLandingViewModel extends ScreenViewModel<Arguments, AgeVerificationLandingIntent, AgeVerificationLandingViewState, AgeVerificationLandingExternalEvents> {
}
