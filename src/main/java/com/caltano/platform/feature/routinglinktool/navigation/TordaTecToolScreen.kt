/*
 * Screens the tool can push: a single demo object and a link-view screen keyed by URL. Both report
 * ScreenName.Unknown for tracking.
 */
package com.caltano.platform.feature.routinglinktool.navigation

import com.caltano.platform.framework.log.ScreenName
import com.caltano.platform.framework.ui.navigation.NavigationScreen

sealed class TordaTecToolScreen : NavigationScreen {
    override val screenName: ScreenName = ScreenName.Unknown

    object TordaTecToolDemo : TordaTecToolScreen()
    data class TordaTecToolViewLinksDemo(val tordaTecUrl: String) : TordaTecToolScreen()
}
