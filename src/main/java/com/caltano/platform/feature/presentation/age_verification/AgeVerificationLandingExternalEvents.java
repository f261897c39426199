package com.caltano.platform.feature.presentation.age_verification;

import com.caltano.platform.framework.mvi.ExternalEvent;

/**
 * ExternalEvents that can be emitted by the Age Verification Landing Screen.
 */
public abstract class AgeVerificationLandingExternalEvents implements ExternalEvent {
}
