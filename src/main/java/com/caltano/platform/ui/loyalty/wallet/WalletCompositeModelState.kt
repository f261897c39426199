/*
 * Model state for the wallet composite, holding the framework's common and child view state plus
 * the shopper account with its auth info and two nullable flags.
 */
package com.caltano.platform.ui.loyalty.wallet

import com.caltano.platform.domain.auth.model.ShopperAccountWithAuthInfo
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.CompositeStateCommon

data class WalletCompositeModelState(
    override val commonState: CommonState,
    override val childrenViewState: CommonViewState,

    val shopperAccountWithAuthInfo: ShopperAccountWithAuthInfo?,
    val walletV2Enabled: Boolean?,
    val rewardsEnabled: Boolean?
) : CompositeStateCommon {
    /**
     * Replaces only the common and child view state; copy keeps the shopper account and both flags
     * unchanged.
     */
    override fun copyCommon(common: CommonState, childrenViewState: CommonViewState) =
        copy(commonState = common, childrenViewState = childrenViewState)
}
