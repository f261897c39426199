/*
 * Immutable state of the transaction details screen, combining shared common and screen state with
 * the details content and a claim flag.
 */
package com.caltano.platform.ui.cashback.transaction.details

import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ScreenViewState
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class TransactionDetailsViewState(
    @Contextual override val commonViewState: CommonViewState = CommonViewState(),
    override val commonScreenViewState: CommonScreenViewState = CommonScreenViewState(),
    val transactionDetailsContent: TransactionDetailsContent,
    val canFileClaim: Boolean = false,
) : ScreenViewState<TransactionDetailsViewState>
