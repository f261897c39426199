package com.caltano.platform.framework.ui.navigation

import com.caltano.platform.framework.log.ScreenName

/**
 * Share content navigation target
 *
 * @param content String to share
 */
public data class ShareContentScreen(
    val title: String = "Kestrel's share demo",
    val content: String,
    override val screenName: ScreenName = ScreenName.Unknown
) : NavigationScreen
