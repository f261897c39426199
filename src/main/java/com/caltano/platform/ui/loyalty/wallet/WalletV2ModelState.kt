package com.caltano.platform.ui.loyalty.wallet

import com.caltano.platform.domain.auth.model.ShopperAccountWithAuthInfo
import com.caltano.platform.domain.loyalty.models.wallet.WalletContent
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.StateCommon

/**
 * Wallet V2 state. Holds the wallet content and the counts shown by the separate wallet widgets.
 */
public data class WalletV2ModelState(
  override val commonState: CommonState,
  val shopperAccountWithAuth: ShopperAccountWithAuthInfo,
  val walletContent: WalletContent?,
  val clippedCouponsCount: Int?,
  val clippedRebatesCount: Int?,
  val addedRewardsCount: Int?,
  val activatedChallengesCount: Int?,
) : StateCommon {
  /**
   * Lets shared MVI code swap commonState without knowing this type; copy() keeps every other
   * field.
   */
  override fun copyCommon(commonState: CommonState): WalletV2ModelState =
    copy(commonState = commonState)
}
