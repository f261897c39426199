/*
 * Represents the under-21 outcome of submitting age verification, held as one shared static
 * instance.
 */
package com.caltano.platform.feature.core.ageverification;

public final class SubmitAgeVerificationResult$Under21 extends SubmitAgeVerificationResult {
    public static final SubmitAgeVerificationResult$Under21 instance = new SubmitAgeVerificationResult$Under21();
}
