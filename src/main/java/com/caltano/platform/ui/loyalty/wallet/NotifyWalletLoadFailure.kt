/*
 * Broadcasts a Failed rewards state, carrying the error, when a wallet load fails.
 */
package com.caltano.platform.ui.loyalty.wallet

import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.mvi.LoadState

internal fun DefaultWalletViewModel.notifyWalletLoadFailure(
    error: Error,
    isRefresh: Boolean,
) {
    // A failed refresh sends nothing, so only non-refresh loads report the failure.
    if (!isRefresh) {
        broadcastRewardsDataStateChanged(LoadState.Failed, error = error)
    }
}
