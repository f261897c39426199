package com.caltano.platform.ui.loyalty.bralevo

import com.caltano.platform.framework.mvi.Intent
import kotlinx.serialization.Serializable

/**
 * Payload-free singletons; confirming and dismissing the locked-submission dialog are separate
 * intents.
 */
@Serializable
sealed class BraleVoIntent : Intent {
    data object OnBraleVoClicked : BraleVoIntent()
    data object OnLockedReceiptSubmissionDialogConfirmed : BraleVoIntent()
    data object OnLockedReceiptSubmissionDialogDismissed : BraleVoIntent()
}
