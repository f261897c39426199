package com.caltano.platform.ui.cashback.transaction.details

import com.caltano.platform.framework.mvi.Intent
import kotlinx.serialization.Serializable

@Serializable
sealed class TransactionDetailsIntent : Intent {
    data object OnDetailsRowClicked : TransactionDetailsIntent()
    data object OnFileClaimRowClicked : TransactionDetailsIntent()
    data object OnClaimConfirmationDialogProceedPressed : TransactionDetailsIntent()
    data object OnClaimConfirmationDialogOfferPressed : TransactionDetailsIntent()
    data object OnClaimConfirmationDialogCancelPressed : TransactionDetailsIntent()
}
