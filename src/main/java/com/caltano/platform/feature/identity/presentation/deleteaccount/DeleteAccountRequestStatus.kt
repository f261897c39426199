/*
 * States a deletion request can be in: not sent, sending, sent or failed, none carrying data.
 */
package com.caltano.platform.feature.identity.presentation.deleteaccount

public sealed class DeleteAccountRequestStatus {
    public data object Failed : DeleteAccountRequestStatus()

    public data object NotSent : DeleteAccountRequestStatus()

    public data object Sending : DeleteAccountRequestStatus()

    public data object Sent : DeleteAccountRequestStatus()
}
