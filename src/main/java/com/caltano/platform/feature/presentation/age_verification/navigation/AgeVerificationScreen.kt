/*
 * These are the navigation screens of the age verification flow, and each one passes a ScreenName
 * up to the base type.
 */
package com.caltano.platform.feature.presentation.age_verification.navigation

import com.caltano.platform.framework.log.ScreenName
import com.caltano.platform.framework.ui.navigation.NavigationScreen

public sealed class AgeVerificationScreen(override val screenName: ScreenName) : NavigationScreen {
    public object Details : AgeVerificationScreen(ScreenName.Unknown)

    public object Landing : AgeVerificationScreen(ScreenName.Unknown)

    /**
     * Details and Landing always use ScreenName.Unknown, but Error takes its screen name from the
     * caller, so each instance can report a different one.
     */
    public class Error(screenName: ScreenName) : AgeVerificationScreen(screenName)
}
