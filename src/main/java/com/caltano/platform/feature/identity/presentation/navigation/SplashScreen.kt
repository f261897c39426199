/*
 * Lists the splash flow's screens: push-notification prompt, splash and welcome. Each passes its
 * own ScreenName to the sealed base's constructor, which backs screenName.
 */
package com.caltano.platform.feature.identity.presentation.navigation

import com.caltano.platform.framework.log.ScreenName
import com.caltano.platform.framework.ui.navigation.NavigationScreen

public sealed class SplashScreen(override val screenName: ScreenName) : NavigationScreen {
    public data object PushNotificationPrompt : SplashScreen(ScreenName.PushNotificationPrompt)

    public data object Splash : SplashScreen(ScreenName.Splash)

    public data object Welcome : SplashScreen(ScreenName.Welcome)
}
