package com.caltano.platform.ui.cashback

import com.caltano.platform.framework.mvi.MviViewModel
import com.caltano.platform.framework.mvi.MviViewModelWrapper
import com.caltano.platform.ui.cashback.claim.FileAClaimArguments
import com.caltano.platform.ui.cashback.claim.FileAClaimExternalEvent
import com.caltano.platform.ui.cashback.claim.FileAClaimIntent
import com.caltano.platform.ui.cashback.claim.FileAClaimViewModel
import com.caltano.platform.ui.cashback.claim.FileAClaimViewState
import com.caltano.platform.ui.cashback.transaction.details.TransactionDetailsArguments
import com.caltano.platform.ui.cashback.transaction.details.TransactionDetailsExternalEvent
import com.caltano.platform.ui.cashback.transaction.details.TransactionDetailsIntent
import com.caltano.platform.ui.cashback.transaction.details.TransactionDetailsViewModel
import com.caltano.platform.ui.cashback.transaction.details.TransactionDetailsViewState

/**
 * The Android view model of the transaction details screen, as the cash-out and e-mail screens
 * have theirs: the given view model, kept for the screen's navigation entry.
 */
class AndroidTransactionDetailsViewModel(
    viewModel: MviViewModel<TransactionDetailsArguments, TransactionDetailsIntent, TransactionDetailsViewState, TransactionDetailsExternalEvent>,
) : MviViewModelWrapper<TransactionDetailsArguments, TransactionDetailsIntent, TransactionDetailsViewState, TransactionDetailsExternalEvent>(viewModel),
    TransactionDetailsViewModel

/** The Android view model of the claim screen. */
class AndroidFileAClaimViewModel(
    viewModel: MviViewModel<FileAClaimArguments, FileAClaimIntent, FileAClaimViewState, FileAClaimExternalEvent>,
) : MviViewModelWrapper<FileAClaimArguments, FileAClaimIntent, FileAClaimViewState, FileAClaimExternalEvent>(viewModel),
    FileAClaimViewModel
