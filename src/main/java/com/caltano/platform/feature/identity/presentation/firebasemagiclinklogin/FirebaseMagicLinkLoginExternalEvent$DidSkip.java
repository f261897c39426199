/*
 * Skip external event of the magic-link login screen, with no fields and one shared static
 * instance.
 */
package com.caltano.platform.feature.identity.presentation.firebasemagiclinklogin;

import org.jetbrains.annotations.NotNull;

public final class FirebaseMagicLinkLoginExternalEvent$DidSkip
  extends FirebaseMagicLinkLoginExternalEvent {

  public static final FirebaseMagicLinkLoginExternalEvent$DidSkip instance =
    new FirebaseMagicLinkLoginExternalEvent$DidSkip();

  @Override
  public boolean equals(final Object o) {
    if (this == o) return true;
    // Any instance of this class equals any other, since only the type is checked.
    if (!(o instanceof FirebaseMagicLinkLoginExternalEvent$DidSkip)) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // The constant hash stays consistent with that type-only equality.
    return 305333677;
  }

  @Override
  @NotNull
  public String toString() {
    return "DidSkip";
  }
}
