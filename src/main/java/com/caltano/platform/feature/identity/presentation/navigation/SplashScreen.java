/*
 * Abstract base for splash-flow screens. Each subclass supplies its ScreenName when it is
 * constructed, and getScreenName returns that name unchanged.
 */
package com.caltano.platform.feature.identity.presentation.navigation;

import com.caltano.platform.framework.log.ScreenName;
import com.caltano.platform.framework.ui.navigation.NavigationScreen;

import org.jetbrains.annotations.NotNull;

public abstract class SplashScreen
implements NavigationScreen {
    /**
     * Set once in the constructor. getScreenName is final, so this field alone decides the
     * reported name.
     */
    public final ScreenName screenName;

    public SplashScreen(ScreenName screenName) {
        this.screenName = screenName;
    }

    @Override
    @NotNull
    public final ScreenName getScreenName() {
        return this.screenName;
    }
}
