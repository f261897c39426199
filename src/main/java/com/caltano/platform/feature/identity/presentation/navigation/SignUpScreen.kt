/*
 * Declares the sign-up flow's phone screen; the sealed base's getter gives it the ProfilePrompt
 * screen name.
 */
package com.caltano.platform.feature.identity.presentation.navigation

import com.caltano.platform.framework.log.ScreenName
import com.caltano.platform.framework.ui.navigation.NavigationScreen

public sealed class SignUpScreen : NavigationScreen {
    override val screenName: ScreenName
        get() = ScreenName.ProfilePrompt

    public object SignUpWithPhone : SignUpScreen()
}
