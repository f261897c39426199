package com.caltano.platform.feature.presentation.age_verification;

import com.caltano.platform.framework.mvi.Intent;

/**
 * ViewIntents that can be sent by the Age Verification Details Screen
 */
public abstract class AgeVerificationDetailsIntent implements Intent {
}
