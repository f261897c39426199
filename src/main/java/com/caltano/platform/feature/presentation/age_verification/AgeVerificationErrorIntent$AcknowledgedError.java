/*
 * Stateless intent with no equals override, so equality is by identity; reuse the shared INSTANCE
 * so that comparisons match.
 */
package com.caltano.platform.feature.presentation.age_verification;

import com.caltano.platform.framework.mvi.Intent;

/**
 * User acknowledged the error.
 */
public final class AgeVerificationErrorIntent$AcknowledgedError implements Intent {

  public static final AgeVerificationErrorIntent$AcknowledgedError INSTANCE = new AgeVerificationErrorIntent$AcknowledgedError();
}
