/*
 * Failures of submitting an age verification; the account error is the only kind.
 */
package com.caltano.platform.feature.core.ageverification

public sealed class SubmitAgeVerificationError {
    public class AccountError : SubmitAgeVerificationError()
}
