/*
 * Represents a granted-access verification result, exposed as one shared static instance.
 */
package com.caltano.platform.feature.core.ageverification.models;

public final class AgeVerifiedResult$AccessGranted extends AgeVerifiedResult {
    public static final AgeVerifiedResult$AccessGranted instance = new AgeVerifiedResult$AccessGranted();
}
