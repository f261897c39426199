package com.caltano.platform.framework.ui.navigation.sso;

/**
 * Interface defining the possible navigation destinations across the Authentication features flows in the app.
 */
public interface SsoScreenType {
}
