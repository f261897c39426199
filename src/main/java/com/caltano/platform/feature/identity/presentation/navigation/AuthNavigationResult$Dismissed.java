/*
 * Stateless singleton result for a dismissed auth flow; it compares by identity.
 */
package com.caltano.platform.feature.identity.presentation.navigation;

public final class AuthNavigationResult$Dismissed
extends AuthNavigationResult {
    public static final AuthNavigationResult$Dismissed INSTANCE = new AuthNavigationResult$Dismissed();
}
