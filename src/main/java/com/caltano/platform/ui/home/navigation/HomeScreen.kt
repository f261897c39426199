/*
 * Home navigation destinations; the final override makes every case, Home included, log as
 * ScreenName.DealsHome.
 */
package com.caltano.platform.ui.home.navigation

import com.caltano.platform.framework.log.ScreenName
import com.caltano.platform.framework.ui.navigation.NavigationScreen

sealed class HomeScreen : NavigationScreen {

    final override val screenName: ScreenName
        get() = ScreenName.DealsHome

    data object Home : HomeScreen()
}
