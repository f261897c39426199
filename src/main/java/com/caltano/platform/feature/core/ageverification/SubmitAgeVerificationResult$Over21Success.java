/*
 * Represents the over-21 success outcome of submitting age verification, held as one shared static
 * instance.
 */
package com.caltano.platform.feature.core.ageverification;

public final class SubmitAgeVerificationResult$Over21Success extends SubmitAgeVerificationResult {
    public static final SubmitAgeVerificationResult$Over21Success instance = new SubmitAgeVerificationResult$Over21Success();
}
