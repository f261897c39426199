/*
 * Sent value of the delete-account request status: a fieldless type with one shared instance.
 */
package com.caltano.platform.feature.identity.presentation.deleteaccount;

import org.jetbrains.annotations.NotNull;

public final class DeleteAccountRequestStatus$Sent extends DeleteAccountRequestStatus {

  public static final DeleteAccountRequestStatus$Sent instance =
    new DeleteAccountRequestStatus$Sent();

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Only the runtime type decides equality, so all instances of this class compare equal.
    if (!(o instanceof DeleteAccountRequestStatus$Sent)) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // The fixed hash keeps equal instances hashing alike.
    return -1889809697;
  }

  @Override
  @NotNull
  public String toString() {
    return "Sent";
  }
}
