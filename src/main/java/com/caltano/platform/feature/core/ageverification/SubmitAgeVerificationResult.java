/*
 * An empty base type for the over-21 and under-21 submission outcomes.
 */
package com.caltano.platform.feature.core.ageverification;

public abstract class SubmitAgeVerificationResult {
}
