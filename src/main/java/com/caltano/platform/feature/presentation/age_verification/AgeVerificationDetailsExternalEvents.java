package com.caltano.platform.feature.presentation.age_verification;

import com.caltano.platform.framework.mvi.ExternalEvent;

/**
 * ExternalEvents that can be emitted by the Age Verification Detail Screen.
 */
public abstract class AgeVerificationDetailsExternalEvents implements ExternalEvent {
}
