/*
 * Serializable set of user actions on the transaction details screen: tapping the details row or
 * the file-claim row, and the proceed, offer or cancel choice in a claim confirmation dialog.
 */
package com.caltano.platform.ui.cashback.transaction.details

import com.caltano.platform.framework.mvi.Intent
import kotlinx.serialization.Serializable

@Serializable
sealed class TransactionDetailsIntent : Intent {
    @Serializable
    data object OnDetailsRowClicked : TransactionDetailsIntent()
    @Serializable
    data object OnFileClaimRowClicked : TransactionDetailsIntent()
    @Serializable
    data object OnClaimConfirmationDialogProceedPressed : TransactionDetailsIntent()
    @Serializable
    data object OnClaimConfirmationDialogOfferPressed : TransactionDetailsIntent()
    @Serializable
    data object OnClaimConfirmationDialogCancelPressed : TransactionDetailsIntent()
}
