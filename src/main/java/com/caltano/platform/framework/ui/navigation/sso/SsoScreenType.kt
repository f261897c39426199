package com.caltano.platform.framework.ui.navigation.sso

/**
 * Interface defining the possible navigation destinations across the Authentication features flows in the app.
 */
public interface SsoScreenType {
    /**
     * Navigation for Custom Sign In Page with OIDC connection.
     */
    public object CustomOIDCSignIn : SsoScreenType

    /**
     * Navigation for Firebase UI SSO.
     */
    public object FirebaseUI : SsoScreenType

    /**
     * Navigation for Google SSO.
     */
    public object GoogleSignIn : SsoScreenType
}
