/*
 * Singleton screen for signing up with a phone. It reports ScreenName.ProfilePrompt through its
 * parent and, lacking an equals override, compares by identity.
 */
package com.caltano.platform.feature.identity.presentation.navigation;

import com.caltano.platform.framework.log.ScreenName;

public final class SignUpScreen$SignUpWithPhone
extends SignUpScreen {
    public static final SignUpScreen$SignUpWithPhone INSTANCE;

    static {
        ScreenName name = ScreenName.Splash;
        INSTANCE = new SignUpScreen$SignUpWithPhone();
    }
}
