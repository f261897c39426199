package com.caltano.platform.feature.identity.presentation.mirolor

import com.caltano.platform.framework.mvi.Intent

/**
 * Internal, so these intents can only be sent from this module. Being sealed lets a `when` cover
 * all of them without an else branch. Skipping takes two intents: OnSkipClicked, then
 * OnSkipConfirmed or OnSkipDismissed, which lines up with showSkipConfirmation.
 */
sealed class MiroLorIntent : Intent {
    /**
     * Intent to update the input text.
     */
    internal data class OnInputChanged(
        val input: String,
    ) : MiroLorIntent()

    /**
     * Intent to handle skipping the loyalty ID linking step.
     */
    internal data object OnSkipClicked : MiroLorIntent()

    /**
     * Intent when user confirms they want to skip.
     */
    internal data object OnSkipConfirmed : MiroLorIntent()

    /**
     * Intent when user cancels skip confirmation.
     */
    internal data object OnSkipDismissed : MiroLorIntent()

    /**
     * Intent to handle the submission of the loyalty ID.
     */
    internal data object OnContinueClicked : MiroLorIntent()

    /**
     * Intent to handle scan button click.
     */
    internal data object OnScanClicked : MiroLorIntent()

    /**
     * Intent to handle no loyalty card button click.
     */
    internal data object OnNoLoyaltyCardButtonClicked : MiroLorIntent()

    /**
     * Intent of pending input focus execution.
     */
    internal data object OnPendingInputFocusExecuted : MiroLorIntent()

    /**
     * Intent when a loyalty ID is scanned, carrying the scanned data as a string.
     */
    internal data class OnLoyaltyIdScanned(
        val scannedDataString: String,
    ) : MiroLorIntent()

    /**
     * Intent when loyalty ID already registered dialog is dismissed.
     */
    internal data object OnIdAlreadyRegisteredDialogDismissed : MiroLorIntent()
}
