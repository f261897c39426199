/*
 * Singleton landing screen of the delete-account flow. It reports ScreenName.AccountDeletePrompt
 * through its parent and, having no equals override, compares by identity.
 */
package com.caltano.platform.feature.identity.presentation.navigation;

import com.caltano.platform.framework.log.ScreenName;

public final class DeleteAccountScreen$DeleteAccountLandingScreen
extends DeleteAccountScreen {
    public static final DeleteAccountScreen$DeleteAccountLandingScreen INSTANCE;

    static {
        ScreenName name = ScreenName.Splash;
        INSTANCE = new DeleteAccountScreen$DeleteAccountLandingScreen();
    }
}
