/*
 * Singleton Google sign-in SSO screen type, shared through its static instance field.
 */
package com.caltano.platform.framework.ui.navigation.sso;

/**
 * Navigation for Google SSO.
 */
public final class SsoScreenType$GoogleSignIn implements SsoScreenType {

    public static final SsoScreenType$GoogleSignIn instance = new SsoScreenType$GoogleSignIn();
}
