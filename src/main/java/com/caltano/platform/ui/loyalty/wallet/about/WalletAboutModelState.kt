/*
 * Model state for the wallet about screen: the fixed loyalty configuration plus the framework's
 * common state.
 */
package com.caltano.platform.ui.loyalty.wallet.about

import com.caltano.platform.framework.config.LoyaltyConfiguration
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.StateCommon

data class WalletAboutModelState(
    val loyaltyConfig: LoyaltyConfiguration,
    override val commonState: CommonState,
) : StateCommon {

    /**
     * Carries loyaltyConfig over unchanged while replacing the common state, so common-state
     * updates never drop the configuration.
     */
    override fun copyCommon(commonState: CommonState): StateCommon {
        return WalletAboutModelState(
            loyaltyConfig = loyaltyConfig,
            commonState = commonState,
        )
    }
}
