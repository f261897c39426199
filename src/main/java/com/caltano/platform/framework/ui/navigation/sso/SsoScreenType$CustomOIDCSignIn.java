package com.caltano.platform.framework.ui.navigation.sso;

/**
 * Navigation for Custom Sign In Page with OIDC connection.
 */
public final class SsoScreenType$CustomOIDCSignIn implements SsoScreenType {

    /**
     * Stateless singleton; equals is not overridden, so equality is identity.
     */
    public static final SsoScreenType$CustomOIDCSignIn instance = new SsoScreenType$CustomOIDCSignIn();
}
