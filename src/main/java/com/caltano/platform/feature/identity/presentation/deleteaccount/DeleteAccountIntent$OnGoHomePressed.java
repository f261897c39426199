/*
 * Go-home intent for the delete-account screen, with no fields and one shared static instance.
 */
package com.caltano.platform.feature.identity.presentation.deleteaccount;

import org.jetbrains.annotations.NotNull;

public final class DeleteAccountIntent$OnGoHomePressed extends DeleteAccountIntent {

  public static final DeleteAccountIntent$OnGoHomePressed instance =
    new DeleteAccountIntent$OnGoHomePressed();

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Equality rests on the type alone, so any instance matches the shared one.
    if (!(o instanceof DeleteAccountIntent$OnGoHomePressed)) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // The constant hash keeps hashCode consistent with equals for every instance.
    return 499191012;
  }

  @Override
  @NotNull
  public String toString() {
    return "OnGoHomePressed";
  }
}
