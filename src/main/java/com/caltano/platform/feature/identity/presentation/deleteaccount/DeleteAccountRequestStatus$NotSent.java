/*
 * NotSent value of the delete-account request status: a fieldless type with one shared instance.
 */
package com.caltano.platform.feature.identity.presentation.deleteaccount;

import org.jetbrains.annotations.NotNull;

public final class DeleteAccountRequestStatus$NotSent extends DeleteAccountRequestStatus {

  public static final DeleteAccountRequestStatus$NotSent instance =
    new DeleteAccountRequestStatus$NotSent();

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Every instance equals every other because only the type is checked, so the shared instance
    // and new ones are interchangeable.
    if (!(o instanceof DeleteAccountRequestStatus$NotSent)) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // The fixed hash keeps hashCode consistent with that equality.
    return -740968348;
  }

  @Override
  @NotNull
  public String toString() {
    return "NotSent";
  }
}
