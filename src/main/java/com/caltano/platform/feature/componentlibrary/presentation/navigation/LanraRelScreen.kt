/*
 * Sealed set of screens this router can push: two singleton demo screens and a component demo
 * keyed by its componentName, all reporting ScreenName.Unknown.
 */
package com.caltano.platform.feature.componentlibrary.presentation.navigation

import com.caltano.platform.framework.log.ScreenName
import com.caltano.platform.framework.ui.navigation.NavigationScreen

sealed class LanraRelScreen : NavigationScreen {

    override val screenName: ScreenName = ScreenName.Unknown

    object LanraRelDemo : LanraRelScreen()

    object ShareSheetDemo : LanraRelScreen()

    data class LanraRelComponentDemo(
        val componentName: String
    ) : LanraRelScreen()
}
