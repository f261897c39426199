/*
 * Cancel intent for the delete-account screen, with no fields and one shared static instance.
 */
package com.caltano.platform.feature.identity.presentation.deleteaccount;

import org.jetbrains.annotations.NotNull;

public final class DeleteAccountIntent$OnCancel extends DeleteAccountIntent {

  public static final DeleteAccountIntent$OnCancel instance = new DeleteAccountIntent$OnCancel();

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Equality depends only on the type, so any separately built instance still matches the shared
    // one.
    if (!(o instanceof DeleteAccountIntent$OnCancel)) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // The fixed hash agrees with that type-only equality, as hash-based collections require.
    return -1089405455;
  }

  @Override
  @NotNull
  public String toString() {
    return "OnCancel";
  }
}
