/*
 * Fieldless OIDC back-press event kept as one instance; lacking an equals override, it compares by
 * identity.
 */
package com.caltano.platform.feature.identity.presentation.oidclogin;

public final class OIDCLoginExternalEvent$DidPressBack extends OIDCLoginExternalEvent {
    public static final OIDCLoginExternalEvent$DidPressBack instance = new OIDCLoginExternalEvent$DidPressBack();
}
