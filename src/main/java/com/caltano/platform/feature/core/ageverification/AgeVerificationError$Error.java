/*
 * The general age verification error, exposed as one shared static instance because it carries no
 * data.
 */
package com.caltano.platform.feature.core.ageverification;

public final class AgeVerificationError$Error extends AgeVerificationError {
    public static final AgeVerificationError$Error instance = new AgeVerificationError$Error();
}
