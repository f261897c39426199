package com.caltano.platform.ui.loyalty.wallet

import com.caltano.platform.framework.mvi.ExternalEvent

/**
 * Points garnevio taps, split by in-app point system or external URL.
 */
public sealed class WalletV2ExternalEvent : ExternalEvent {
  public data object DidClickPointsGarnevioWithSwiftlyPointSystem : WalletV2ExternalEvent()
  public data class DidClickPointsGarnevioWithExternalUrl(val url: String) : WalletV2ExternalEvent()
}
