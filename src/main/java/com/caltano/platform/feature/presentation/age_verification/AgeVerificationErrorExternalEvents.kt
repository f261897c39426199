package com.caltano.platform.feature.presentation.age_verification

import com.caltano.platform.framework.mvi.ExternalEvent

public sealed class AgeVerificationErrorExternalEvents : ExternalEvent {
    /**
     * Take any action if needed upon [AcknowledgedError] intent
     */
    public object SelectedAcknowledge : AgeVerificationErrorExternalEvents()
}
