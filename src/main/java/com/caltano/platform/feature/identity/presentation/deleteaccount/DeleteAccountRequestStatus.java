/*
 * Base type shared by the delete-account request status values NotSent, Sending, Sent and Failed.
 */
package com.caltano.platform.feature.identity.presentation.deleteaccount;

public abstract class DeleteAccountRequestStatus {
  public DeleteAccountRequestStatus() {
  }
}
