package com.caltano.platform.feature.presentation.age_verification

import com.caltano.platform.framework.mvi.Intent

/**
 * ViewIntents that can be sent by the Age Verification Details Screen
 */
public sealed class AgeVerificationDetailsIntent : Intent {
    /**
     * Dismiss the help widget.
     */
    public data object DismissHelpClicked : AgeVerificationDetailsIntent()

    /**
     * Initial form data has been loaded.
     */
    public data object InitialFormDataLoaded : AgeVerificationDetailsIntent()

    /**
     * Toast has been shown.
     */
    public data object OnErrorToastShown : AgeVerificationDetailsIntent()

    /**
     * Will trigger UI to open help widget.
     */
    public data object ShowHelpClicked : AgeVerificationDetailsIntent()

    /**
     * Submit pressed.
     */
    public data object SubmitClicked : AgeVerificationDetailsIntent()
}
