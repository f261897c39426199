package com.caltano.platform.ui.loyalty.wallet

import com.caltano.platform.domain.auth.AuthenticationStatus
import com.caltano.platform.domain.auth.model.ShopperAccountWithAuthInfo
import com.caltano.platform.domain.loyalty.models.challenges.Challenge
import com.caltano.platform.domain.loyalty.models.challenges.ChallengeStatus
import com.caltano.platform.domain.loyalty.models.rewards.DaldaVanInfo
import com.caltano.platform.domain.loyalty.models.wallet.WalletInfo
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import com.caltano.platform.framework.config.WalletConfig
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.framework.mvi.StateCommon

data class WalletModelState(
  private val appConfigurationProvider: AppConfigurationProvider,
  val shopperAccountWithAuth: ShopperAccountWithAuthInfo,
  val walletInfo: WalletInfo?,
  val loyaltyInfo: DaldaVanInfo?,
  val challenges: List<Challenge>?,
  val challengesStateById: Map<String, ChallengeStatus>,
  val challengesActivatingIds: List<String>,
  val challengesErrorIds: List<String>,
  val canUpdateNoLoyaltyIdCounter: Boolean,
  val noLoyaltyIdCounter: Int,
  val showBarcodeBottomSheet: Boolean,
  override val commonState: CommonState,
  val isContactSupportDialogVisible: Boolean = false,
  /** The latest map that the challenges interactor hands on; empty until one arrives. */
  val mapJson: Map<String, String> = emptyMap(),
  val activated: Boolean = false,
) : StateCommon {

  override fun copyCommon(commonState: CommonState): WalletModelState =
    copy(commonState = commonState)

  /**
   * Requires the provider to be AppConfigurationProviderImpl; any other implementation throws
   * ClassCastException here.
   */
  val walletConfig: WalletConfig
    get() = appConfigurationProvider
      .let { it as AppConfigurationProviderImpl }
      .loyaltyConfiguration
      .walletConfig

  /**
   * Empty string when there is no shopper account, attributes or given name.
   */
  val profileUsername: String
    get() = shopperAccountWithAuth
      .shopperAccount
      ?.attributes
      ?.givenName ?: ""

  // Note that the value of loyaltyId can be blank. Computed once when the state is created.
  private val barcodeWithPrefix: String =
    "${walletConfig.barcodePrefix}${barcodeLoyaltyId}"

  /**
   * Sanitized barcode string is the raw barcode from back end, sanitized if that is enabled in the configuration
   * NOTE that unlike sanitizedBarcodeStringWithPrefix, this does NOT add a prefix.
   * Note that the value of loyaltyId can be blank.
   */
  val sanitizedBarcodeString: String
    get() {
      // With sanitizing on, every non-digit is removed, so "12-34 5" becomes "12345".
      return barcodeLoyaltyId.let { barcodeString ->
        if (walletConfig.sanitizeBarcodeStringForDigits) {
          Regex("[^\\d]").replace(barcodeString, "")
        } else {
          barcodeString
        }
      }
    }

  /**
   * Sanitized barcode string with prefix is the raw barcode from back end, adding the prefix required from back end
   * and sanitized if that is enabled in the configuration
   * Note that the value of loyaltyId can be blank.
   */
  val sanitizedBarcodeStringWithPrefix: String
    get() {
      // Sanitizing runs after the prefix is added, so any non-digit characters in the prefix are
      // removed too.
      return barcodeWithPrefix
        .let { barcodeString ->
          if (walletConfig.sanitizeBarcodeStringForDigits) {
            Regex("[^\\d]").replace(barcodeString, "")
          } else {
            barcodeString
          }
        }
    }

  /**
   * && binds tighter than ||. While authenticating, the skeleton always shows; otherwise it shows
   * only while walletInfo is missing and loading has not failed.
   */
  val shouldShowSkeleton: Boolean
    get() =
      walletInfo == null && commonState.dataLoadState != LoadState.Failed ||
        shopperAccountWithAuth.authStatus is AuthenticationStatus.Authenticating<*>

  // Note that the value of loyaltyId can be blank.
  private val barcodeLoyaltyId: String
    get() = if (walletConfig.usesBarcodeAlternateID) {
      // The config flag picks the alternate ID over the loyalty ID; there is no fallback from one
      // to the other.
      shopperAccountWithAuth
        .shopperAccount
        ?.attributes
        ?.loyaltyAlternateId ?: ""
    } else {
      shopperAccountWithAuth
        .shopperAccount
        ?.attributes
        ?.loyaltyId ?: ""
    }
}
