/*
 * Contact-info intent for the delete-account screen, with no fields and one shared static
 * instance.
 */
package com.caltano.platform.feature.identity.presentation.deleteaccount;

import org.jetbrains.annotations.NotNull;

public final class DeleteAccountIntent$OnContactInfoPressed extends DeleteAccountIntent {

  public static final DeleteAccountIntent$OnContactInfoPressed instance =
    new DeleteAccountIntent$OnContactInfoPressed();

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Every instance of this class compares equal, so code may build a new one or use the shared
    // one interchangeably.
    if (!(o instanceof DeleteAccountIntent$OnContactInfoPressed)) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // The constant hash keeps equal instances in the same hash bucket.
    return 2081154123;
  }

  @Override
  @NotNull
  public String toString() {
    return "OnContactInfoPressed";
  }
}
