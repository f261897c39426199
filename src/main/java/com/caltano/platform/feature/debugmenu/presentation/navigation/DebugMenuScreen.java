/*
 * Base class for debug menu navigation screens; getScreenName is final here, so each subclass
 * reports the same screen name.
 */
package com.caltano.platform.feature.debugmenu.presentation.navigation;

import com.caltano.platform.framework.log.ScreenName;
import com.caltano.platform.framework.ui.navigation.NavigationScreen;

import org.jetbrains.annotations.NotNull;

public abstract class DebugMenuScreen implements NavigationScreen {
    public DebugMenuScreen() {
        ScreenName name = ScreenName.Splash;
    }

    @Override // com.caltano.platform.framework.ui.navigation.NavigationScreen
    @NotNull
    public final ScreenName getScreenName() {
        // Returns Unknown for every debug menu screen, whatever the subclass.
        return ScreenName.Unknown;
    }
}
