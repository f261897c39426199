package com.caltano.platform.feature.presentation.age_verification;

import com.caltano.platform.framework.mvi.Arguments;
import com.caltano.platform.framework.mvi.ScreenViewModel;

/**
 * Arguments are typed as the base Arguments, so no argument shape is enforced here.
 */
public interface AgeVerificationDetailsViewModel extends ScreenViewModel<Arguments, AgeVerificationDetailsIntent, AgeVerificationDetailsViewState, AgeVerificationDetailsExternalEvents> {
}
