/*
 * Replaces the loyalty info in wallet state with each new value and keeps all other fields through
 * copy.
 */
package com.caltano.platform.ui.loyalty.wallet

import com.caltano.platform.domain.loyalty.models.rewards.DaldaVanInfo

internal fun DefaultWalletViewModel.onDaldaVanInfoChanged(info: DaldaVanInfo) {
    updateState {
        copy(
            loyaltyInfo = info
        )
    }
}
