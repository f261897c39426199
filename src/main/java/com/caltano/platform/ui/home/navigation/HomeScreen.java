/*
 * Base for home navigation destinations; getScreenName is final, so every subclass reports
 * DealsHome as its screen name.
 */
package com.caltano.platform.ui.home.navigation;

import com.caltano.platform.framework.log.ScreenName;
import com.caltano.platform.framework.ui.navigation.NavigationScreen;

import org.jetbrains.annotations.NotNull;

public abstract class HomeScreen implements NavigationScreen {

    @Override
    @NotNull
    public final ScreenName getScreenName() {
        return ScreenName.DealsHome;
    }
}
