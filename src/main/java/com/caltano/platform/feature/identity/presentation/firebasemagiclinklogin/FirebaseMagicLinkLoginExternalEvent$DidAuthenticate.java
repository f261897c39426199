/*
 * Authentication external event of the magic-link login screen, carrying one flag for whether the
 * shopper account is completed. Unlike the fieldless events, instances are compared by that flag
 * rather than by type alone, so this event has no shared instance.
 */
package com.caltano.platform.feature.identity.presentation.firebasemagiclinklogin;

import com.exponea.sdk.manager.b_2;

import org.jetbrains.annotations.NotNull;

public final class FirebaseMagicLinkLoginExternalEvent$DidAuthenticate extends FirebaseMagicLinkLoginExternalEvent {

  /**
   * Set once in the constructor and final afterwards, so equality and hash stay stable.
   */
  public final boolean isShopperAccountCompleted;

  public FirebaseMagicLinkLoginExternalEvent$DidAuthenticate(final boolean isShopperAccountCompleted) {
    this.isShopperAccountCompleted = isShopperAccountCompleted;
  }

  @Override
  public boolean equals(final Object o) {
    if (this == o) return true;
    if (!(o instanceof FirebaseMagicLinkLoginExternalEvent$DidAuthenticate)) return false;

    final FirebaseMagicLinkLoginExternalEvent$DidAuthenticate authenticate =
      (FirebaseMagicLinkLoginExternalEvent$DidAuthenticate) o;
    // Two events are equal only when their flags match, for example true with true but not true
    // with false.
    return isShopperAccountCompleted == authenticate.isShopperAccountCompleted;
  }

  @Override
  public int hashCode() {
    // Boolean.hashCode of the same flag keeps hashCode consistent with equals.
    return Boolean.hashCode(isShopperAccountCompleted);
  }

  @Override
  @NotNull
  public String toString() {
    // Passes the prefix text, the closing parenthesis and the flag to b_2.a to build the text
    // form.
    return b_2.a(
      "DidAuthenticate(isShopperAccountCompleted=",
      ")",
      isShopperAccountCompleted
    );
  }
}
