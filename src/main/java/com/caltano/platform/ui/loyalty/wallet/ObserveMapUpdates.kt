/*
 * Suspends while collecting challenge map updates and writes each one into state through
 * onMapUpdated.
 */
package com.caltano.platform.ui.loyalty.wallet

import kotlinx.coroutines.flow.collectLatest

internal suspend fun DefaultWalletViewModel.observeMapUpdates() {
    challengesInteractor.mapJsonUpdates.collectLatest { result ->
        onMapUpdated(result)
    }
}
