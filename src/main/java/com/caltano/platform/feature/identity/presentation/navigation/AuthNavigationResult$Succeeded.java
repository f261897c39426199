/*
 * Stateless singleton result for a successful auth flow; it compares by identity.
 */
package com.caltano.platform.feature.identity.presentation.navigation;

public final class AuthNavigationResult$Succeeded
extends AuthNavigationResult {
    public static final AuthNavigationResult$Succeeded INSTANCE = new AuthNavigationResult$Succeeded();
}
