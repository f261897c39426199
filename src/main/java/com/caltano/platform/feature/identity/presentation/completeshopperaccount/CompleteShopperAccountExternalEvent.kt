/*
 * Closed set of external events for the complete-shopper-account flow, each one an ExternalEvent;
 * every case is a singleton object except DidLinkPressed, which carries a URL string.
 */
package com.caltano.platform.feature.identity.presentation.completeshopperaccount

import com.caltano.platform.framework.mvi.ExternalEvent

public sealed class CompleteShopperAccountExternalEvent : ExternalEvent {
  public data object DidSkip : CompleteShopperAccountExternalEvent()

  public data object DidPressScan : CompleteShopperAccountExternalEvent()

  public data object DidCompleteShopperAccount : CompleteShopperAccountExternalEvent()

  /**
   * As a data class, two instances with equal url strings compare equal and share a hash code.
   */
  public data class DidLinkPressed(
    public val url: String,
  ) : CompleteShopperAccountExternalEvent()

  public data object DidPressBack : CompleteShopperAccountExternalEvent()

  public data object DidRequestedLogin : CompleteShopperAccountExternalEvent()
}
