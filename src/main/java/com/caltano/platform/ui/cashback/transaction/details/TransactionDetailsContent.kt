/*
 * Models the transaction details screen as one of three serializable states: loaded details, an
 * error shown through an empty-state view, or a loading skeleton.
 */
package com.caltano.platform.ui.cashback.transaction.details

import com.caltano.platform.ui.componentCore.SwiftlyEmptyStateViewState
import com.caltano.platform.ui.componentCore.SwiftlyRedemptionCoreViewState
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState
import kotlinx.serialization.Serializable

@Serializable
public sealed class TransactionDetailsContent {
    @Serializable
    public data class Content(
        val transactionDetails: DetailsContent,
    ) : TransactionDetailsContent()

    @Serializable
    public data class Error(val emptyViewState: SwiftlyEmptyStateViewState) : TransactionDetailsContent()

    /**
     * Both fields default to skeleton view states, so Skeleton() can be built without arguments as
     * a loading placeholder.
     */
    @Serializable
    public data class Skeleton(
        val redemptionCoreViewState: SwiftlyRedemptionCoreViewState = SwiftlyRedemptionCoreViewState.skeleton(),
        val rowViewState: SwiftlyRowViewState = SwiftlyRowViewState.Skeleton(),
    ) : TransactionDetailsContent()
}
