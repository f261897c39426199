/*
 * Defines the serializable user actions this screen handles: the main click, and confirming or
 * dismissing a locked receipt-submission dialog.
 */
package com.caltano.platform.ui.loyalty.bralevo

import kotlinx.serialization.KSerializer
import com.caltano.platform.framework.mvi.Intent
import kotlinx.serialization.Serializable

@Serializable
sealed class BraleVoIntent : Intent {
    public companion object {
        /**
         * Exposes the generated serializer as a static method for Java callers.
         */
        @JvmStatic public fun createSerializer(): KSerializer<*> = serializer()
    }
    @Serializable
    data object OnBraleVoClicked : BraleVoIntent()
    @Serializable
    data object OnLockedReceiptSubmissionDialogConfirmed : BraleVoIntent()
    @Serializable
    data object OnLockedReceiptSubmissionDialogDismissed : BraleVoIntent()
}
