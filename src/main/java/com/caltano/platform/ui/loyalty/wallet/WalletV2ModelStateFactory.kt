/*
 * Produces the starting WalletV2ModelState, holding only the given account and a fresh
 * CommonState.
 */
package com.caltano.platform.ui.loyalty.wallet

import com.caltano.platform.domain.auth.model.ShopperAccountWithAuthInfo
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.ModelState
import com.caltano.platform.framework.mvi.ModelStateFactory

public class WalletV2ModelStateFactory(
  private val shopperAccountWithAuth: ShopperAccountWithAuthInfo,
) : ModelStateFactory<WalletV2ModelState> {

  /**
   * Every count starts as null rather than 0, so a count not yet loaded stays distinct from a
   * loaded zero.
   */
  override fun initialModelState(): WalletV2ModelState =
    WalletV2ModelState(
      commonState = CommonState(),
      shopperAccountWithAuth = shopperAccountWithAuth,
      walletContent = null,
      clippedCouponsCount = null,
      clippedRebatesCount = null,
      addedRewardsCount = null,
      activatedChallengesCount = null,
    )
}
