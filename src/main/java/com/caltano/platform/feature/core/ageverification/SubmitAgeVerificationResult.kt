/*
 * Outcomes of a submitted age verification: verified as over 21, or under 21.
 */
package com.caltano.platform.feature.core.ageverification

public sealed class SubmitAgeVerificationResult {
    public object Over21Success : SubmitAgeVerificationResult()

    public object Under21 : SubmitAgeVerificationResult()
}
