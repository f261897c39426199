/*
 * Suspends while collecting daldaVanInfo and writes each value into state through
 * onDaldaVanInfoChanged.
 */
package com.caltano.platform.ui.loyalty.wallet

import kotlinx.coroutines.flow.collectLatest

internal suspend fun DefaultWalletViewModel.observeDaldaVanInfo() {
    rewardsInteractor.daldaVanInfo.collectLatest { info ->
        onDaldaVanInfoChanged(info = info)
    }
}
