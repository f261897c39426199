/*
 * Exposes one shared factory whose initialModelState builds the transaction details starting
 * state: a new CommonState followed by five nulls, giving each call a separate state object with
 * its own CommonState.
 */
package com.caltano.platform.ui.cashback.transaction.details;

import com.caltano.platform.framework.mvi.CommonState;
import com.caltano.platform.framework.mvi.ModelState;
import com.caltano.platform.framework.mvi.ModelStateFactory;

public final class TransactionDetailsModelStateFactory implements ModelStateFactory<TransactionDetailsModelState> {

    public static final TransactionDetailsModelStateFactory instance = new TransactionDetailsModelStateFactory();

    @Override
    public TransactionDetailsModelState initialModelState() {
        return new TransactionDetailsModelState(
                new CommonState(),
                null,
                null,
                null,
                null,
                null
        );
    }
}
