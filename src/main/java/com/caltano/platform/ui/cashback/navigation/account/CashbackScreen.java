/*
 * Abstract base for the cashback navigation screens: it stores the ScreenName passed up by each
 * subclass constructor and serves it through NavigationScreen.getScreenName.
 */
package com.caltano.platform.ui.cashback.navigation.account;

import com.caltano.platform.framework.log.ScreenName;
import com.caltano.platform.framework.ui.navigation.NavigationScreen;

import org.jetbrains.annotations.NotNull;

public abstract class CashbackScreen implements NavigationScreen {
    public final ScreenName screenName;

    @Override // com.caltano.platform.framework.ui.navigation.NavigationScreen
    @NotNull
    public final ScreenName getScreenName() {
        return screenName;
    }

    public CashbackScreen(ScreenName screenName) {
        this.screenName = screenName;
    }
}
