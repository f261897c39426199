/*
 * The age verification error screen's intents; acknowledging the error is one, carrying no data.
 */
package com.caltano.platform.feature.presentation.age_verification

import com.caltano.platform.framework.mvi.Intent

public sealed class AgeVerificationErrorIntent : Intent {
    /**
     * User acknowledged the error.
     */
    public object AcknowledgedError : AgeVerificationErrorIntent()
}
