package com.caltano.platform.framework.ui.navigation;

import com.caltano.platform.framework.log.ScreenName;

import org.jetbrains.annotations.NotNull;

/**
 * Interface for providing the information about the screen.
 */
public interface NavigationScreen {

    /**
     * Annotated non-null; every screen must supply a ScreenName, even a placeholder.
     */
    @NotNull
    ScreenName getScreenName();
}
