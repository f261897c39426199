/*
 * Navigation target holding a URL to open, with a caller-given screen name.
 */
package com.caltano.platform.framework.ui.navigation

import com.caltano.platform.framework.log.ScreenName

public data class ExternalUrlScreen(
    val url: String,
    override val screenName: ScreenName
) : NavigationScreen
