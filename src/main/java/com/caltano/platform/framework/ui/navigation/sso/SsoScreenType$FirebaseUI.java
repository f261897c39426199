package com.caltano.platform.framework.ui.navigation.sso;

/**
 * Navigation for Firebase UI SSO.
 */
public final class SsoScreenType$FirebaseUI implements SsoScreenType {

    /**
     * Shared stateless instance; compare against it by identity, since equals is inherited.
     */
    public static final SsoScreenType$FirebaseUI instance = new SsoScreenType$FirebaseUI();
}
