/*
 * Sending value of the delete-account request status: a fieldless type with one shared instance.
 */
package com.caltano.platform.feature.identity.presentation.deleteaccount;

import org.jetbrains.annotations.NotNull;

public final class DeleteAccountRequestStatus$Sending extends DeleteAccountRequestStatus {

  public static final DeleteAccountRequestStatus$Sending instance =
    new DeleteAccountRequestStatus$Sending();

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Equality depends only on the type, so any separately built instance still matches the shared
    // one.
    if (!(o instanceof DeleteAccountRequestStatus$Sending)) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // The constant hash agrees with that type-only equality.
    return -889739597;
  }

  @Override
  @NotNull
  public String toString() {
    return "Sending";
  }
}
