package com.caltano.platform.framework.ui.navigation

import com.caltano.platform.framework.log.ScreenName

/**
 * Email composer navigation target
 *
 * @param email Email address
 */
public data class EmailComposerScreen(
    val email: String,
    override val screenName: ScreenName = ScreenName.AccountDeleteFeedback
) : NavigationScreen
