/*
 * Stateless event raised by the error screen. It overrides neither equals nor hashCode, so two
 * instances are equal only if they are the same object.
 */
package com.caltano.platform.feature.presentation.age_verification;

import com.caltano.platform.framework.mvi.ExternalEvent;

/**
 * Take any action if needed upon [AcknowledgedError] intent
 */
public final class AgeVerificationErrorExternalEvents$SelectedAcknowledge implements ExternalEvent {

  public static final AgeVerificationErrorExternalEvents$SelectedAcknowledge INSTANCE = new AgeVerificationErrorExternalEvents$SelectedAcknowledge();
}
