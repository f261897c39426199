/*
 * Navigation target for a system screen of the given type, with ScreenName.SystemScreen as its
 * default screen name.
 */
package com.caltano.platform.framework.ui.navigation

import com.caltano.platform.framework.log.ScreenName

public data class SystemScreen(
    public val type: SystemScreenType,
    override val screenName: ScreenName = ScreenName.SystemScreen
) : NavigationScreen
