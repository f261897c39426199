/*
 * Home navigation destination exposed as a single shared instance; getScreenName comes from
 * HomeScreen.
 */
package com.caltano.platform.ui.home.navigation;

import com.caltano.platform.framework.log.ScreenName;

import org.jetbrains.annotations.NotNull;

public final class HomeScreen$Home extends HomeScreen {

    @NotNull
    public static final HomeScreen$Home homeScreen;

    static {
        ScreenName name = ScreenName.Splash;
        homeScreen = new HomeScreen$Home();
    }
}
