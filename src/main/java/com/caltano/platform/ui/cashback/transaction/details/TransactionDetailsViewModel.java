/*
 * Fixes ScreenViewModel's four type arguments to the transaction details types and declares
 * nothing else.
 */
package com.caltano.platform.ui.cashback.transaction.details;

import com.caltano.platform.framework.mvi.ScreenViewModel;

public interface TransactionDetailsViewModel extends ScreenViewModel<TransactionDetailsArguments, TransactionDetailsIntent, TransactionDetailsViewState, TransactionDetailsExternalEvent> {

}
