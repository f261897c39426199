/*
 * Confirm-deletion intent for the delete-account screen, with no fields and one shared static
 * instance.
 */
package com.caltano.platform.feature.identity.presentation.deleteaccount;

import org.jetbrains.annotations.NotNull;

public final class DeleteAccountIntent$OnDeleteConfirm extends DeleteAccountIntent {

  public static final DeleteAccountIntent$OnDeleteConfirm instance =
    new DeleteAccountIntent$OnDeleteConfirm();

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Only the runtime type decides equality, so a newly constructed instance equals the shared
    // one.
    if (!(o instanceof DeleteAccountIntent$OnDeleteConfirm)) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // The fixed hash stays consistent with that type-only equality.
    return -1004896450;
  }

  @Override
  @NotNull
  public String toString() {
    return "OnDeleteConfirm";
  }
}
