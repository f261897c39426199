/*
 * Produces the starting WalletModelState for the wallet screen: nothing is loaded yet, no
 * challenge is activating or failed, and the given provider and account pass through unchanged.
 */
package com.caltano.platform.ui.loyalty.wallet

import com.caltano.platform.domain.auth.model.ShopperAccountWithAuthInfo
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.ModelState
import com.caltano.platform.framework.mvi.ModelStateFactory

public class WalletModelStateFactory(
  private val appConfigurationProvider: AppConfigurationProvider,
  private val shopperAccountWithAuth: ShopperAccountWithAuthInfo,
) : ModelStateFactory<WalletModelState> {

  /**
   * With walletInfo null, shouldShowSkeleton is true unless the fresh CommonState reports Failed.
   * The provider must be an AppConfigurationProviderImpl, since building the state reads
   * walletConfig through that cast.
   */
  override fun initialModelState(): WalletModelState =
    WalletModelState(
      appConfigurationProvider = appConfigurationProvider,
      shopperAccountWithAuth = shopperAccountWithAuth,
      walletInfo = null,
      loyaltyInfo = null,
      challenges = null,
      challengesStateById = emptyMap(),
      challengesActivatingIds = emptyList(),
      challengesErrorIds = emptyList(),
      canUpdateNoLoyaltyIdCounter = true,
      noLoyaltyIdCounter = 0,
      showBarcodeBottomSheet = false,
      commonState = CommonState(),
    )
}
