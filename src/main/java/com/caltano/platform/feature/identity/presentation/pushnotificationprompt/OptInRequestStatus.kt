/*
 * Models an opt-in request's progress for the push prompt: not sent, sending, successful or
 * failed.
 */
package com.caltano.platform.feature.identity.presentation.pushnotificationprompt

public sealed class OptInRequestStatus {
    public data object Failed : OptInRequestStatus()

    public data object NotSent : OptInRequestStatus()

    public data object Sending : OptInRequestStatus()

    public data object Successful : OptInRequestStatus()
}
