/*
 * Analytics event "oidc_signin_start" carrying one int, which is kept as a field and also recorded
 * as a string parameter; equals and hashCode use only that int.
 */
package com.caltano.platform.framework.log;

import java.util.Collections;
import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;

public final class OidcSigninStart extends AnalyticsEvent {
  public final int signInNotSignUp;

  public OidcSigninStart(int signInNotSignUp) {
    // The map holds the single key "signInNotSignUp" mapped to the value's decimal text, so
    // passing 1 gives {signInNotSignUp="1"}; copying into a LinkedHashMap leaves the stored map
    // mutable.
    super(
        "oidc_signin_start",
        new LinkedHashMap<>(Collections.singletonMap(
            "signInNotSignUp",
            String.valueOf(signInNotSignUp)
        ))
    );
    this.signInNotSignUp = signInNotSignUp;
  }

  /**
   * Name and parameter map are not compared, since both follow from the int.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof OidcSigninStart)) return false;
    OidcSigninStart that = (OidcSigninStart) o;
    return signInNotSignUp == that.signInNotSignUp;
  }

  @Override
  public int hashCode() {
    return Integer.hashCode(signInNotSignUp);
  }

  @NotNull
  @Override
  public String toString() {
    return "OidcSigninStart(" +
        "signInNotSignUp=" + signInNotSignUp +
    ")";
  }
}
