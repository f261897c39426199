/*
 * Failures of an age verification check: an account error or a general one.
 */
package com.caltano.platform.feature.core.ageverification

public sealed class AgeVerificationError {
    public class AccountError : AgeVerificationError()

    public object Error : AgeVerificationError()
}
