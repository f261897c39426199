package com.caltano.platform.feature.presentation.age_verification;

import com.caltano.platform.framework.mvi.ExternalEvent;

/**
 * ExternalEvents that can be emitted by the Age Verification OTP Screen.
 */
public abstract class AgeVerificationOTPExternalEvents implements ExternalEvent {
}
