/*
 * Navigation result for a dismissed age verification flow, shared as one INSTANCE with no data.
 */
package com.caltano.platform.feature.presentation.age_verification.navigation;

public final class AgeVerificationNavigationResult$Dismissed extends AgeVerificationNavigationResult {
    public static final AgeVerificationNavigationResult$Dismissed INSTANCE = new AgeVerificationNavigationResult$Dismissed();
}
