/*
 * An account-related age verification error. Unlike the general error, it has no shared instance.
 */
package com.caltano.platform.feature.core.ageverification;

public final class AgeVerificationError$AccountError extends AgeVerificationError {
}
