/*
 * Represents a forbidden-access verification result, held as one shared static instance with no
 * data.
 */
package com.caltano.platform.feature.core.ageverification.models;

public final class AgeVerifiedResult$AccessForbidden extends AgeVerifiedResult {
    public static final AgeVerifiedResult$AccessForbidden instance = new AgeVerifiedResult$AccessForbidden();
}
