package com.caltano.platform.feature.presentation.age_verification;

import com.caltano.platform.framework.mvi.Arguments;
import com.caltano.platform.framework.mvi.ScreenViewModel;

/**
 * Takes the base Arguments. Its single intent and single outward event are both acknowledgement
 * types.
 */
public interface AgeVerificationErrorViewModel extends ScreenViewModel<Arguments, AgeVerificationErrorIntent.AcknowledgedError, AgeVerificationErrorViewState, AgeVerificationErrorExternalEvents.SelectedAcknowledge> {}
