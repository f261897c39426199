/*
 * Failed value of the delete-account request status: a fieldless type with one shared instance.
 */
package com.caltano.platform.feature.identity.presentation.deleteaccount;

import org.jetbrains.annotations.NotNull;

public final class DeleteAccountRequestStatus$Failed extends DeleteAccountRequestStatus {

  public static final DeleteAccountRequestStatus$Failed instance =
    new DeleteAccountRequestStatus$Failed();

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // All instances compare equal because only the type matters, so a new one matches the shared
    // instance.
    if (!(o instanceof DeleteAccountRequestStatus$Failed)) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // The constant hash matches that equality, so equal instances hash alike.
    return 288020932;
  }

  @Override
  @NotNull
  public String toString() {
    return "Failed";
  }
}
