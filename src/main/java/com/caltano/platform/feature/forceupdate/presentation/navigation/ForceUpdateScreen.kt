/*
 * Defines the navigation screen for a force update. It wraps the ForceUpdate model so the router
 * can pass its version and type to the screen, and it reports ScreenName.ForcedUpdate unless a
 * caller overrides it.
 */
package com.caltano.platform.feature.forceupdate.presentation.navigation

import com.caltano.platform.feature.core.forceudpate.model.ForceUpdate as ForceUpdateModel
import com.caltano.platform.framework.log.ScreenName
import com.caltano.platform.framework.ui.navigation.NavigationScreen

internal object ForceUpdateScreen {

    data class ForceUpdate(
        val forceUpdate: ForceUpdateModel,
        override val screenName: ScreenName = ScreenName.ForcedUpdate,
    ) : NavigationScreen
}
