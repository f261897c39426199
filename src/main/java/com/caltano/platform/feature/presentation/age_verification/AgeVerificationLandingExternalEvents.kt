package com.caltano.platform.feature.presentation.age_verification

import com.caltano.platform.framework.mvi.ExternalEvent

/**
 * ExternalEvents that can be emitted by the Age Verification Landing Screen.
 */
public sealed class AgeVerificationLandingExternalEvents : ExternalEvent {
    /**
     * Triggered when user presses the Not Now button.
     */
    public object DidClickNotNow : AgeVerificationLandingExternalEvents()

    /**
     * Triggered when the Host app / UI navigates to enter ID data.
     */
    public object SelectedEnterInfo : AgeVerificationLandingExternalEvents()

    /**
     * Triggered when signup is required. Host app or UI needs to navigate to SignUp screen.
     */
    public object SignupRequired : AgeVerificationLandingExternalEvents()
}
