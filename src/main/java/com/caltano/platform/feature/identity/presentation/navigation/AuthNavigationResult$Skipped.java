/*
 * Stateless singleton result for a skipped auth flow; it compares by identity.
 */
package com.caltano.platform.feature.identity.presentation.navigation;

public final class AuthNavigationResult$Skipped
extends AuthNavigationResult {
    public static final AuthNavigationResult$Skipped INSTANCE = new AuthNavigationResult$Skipped();
}
