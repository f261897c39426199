/*
 * Builds the wallet about screen's first model state from a loyalty configuration supplied at
 * construction.
 */
package com.caltano.platform.ui.loyalty.wallet.about

import com.caltano.platform.framework.config.LoyaltyConfiguration
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.ModelState
import com.caltano.platform.framework.mvi.ModelStateFactory

class WalletAboutModelStateFactory(
    private val loyaltyConfig: LoyaltyConfiguration,
) : ModelStateFactory<WalletAboutModelState> {
    /**
     * Each call returns a new state with the same configuration and a default CommonState, so
     * nothing from an earlier common state carries over.
     */
    override fun initialModelState(): WalletAboutModelState {
        return WalletAboutModelState(
            loyaltyConfig = loyaltyConfig,
            commonState = CommonState(),
        )
    }
}
