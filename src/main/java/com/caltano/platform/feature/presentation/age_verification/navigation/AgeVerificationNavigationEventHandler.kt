package com.caltano.platform.feature.presentation.age_verification.navigation

import androidx.navigation.NavController
import com.caltano.platform.feature.identity.presentation.navigation.SignUpScreen
import com.caltano.platform.framework.compose.navigation.BaseNavigationEventHandler
import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.navigateSafe
import com.caltano.platform.framework.ui.navigation.NavigationEvent
import com.caltano.platform.framework.ui.navigation.ScreenEntry

/**
 * Shows the age verification flow's screens inside the context that starts the flow (the deals
 * home): the landing screen, which AgeVerificationNavigationRouter pushes when the shopper's age
 * can't be told from the account, and the details form that the landing's "enter info" opens; for a
 * shopper without an account, "enter info" starts the sign-up flow (SignUpNavigationRouter), whose
 * phone sign-up is the identity's phone sign-in screen.
 */
class AgeVerificationNavigationEventHandler : BaseNavigationEventHandler() {
    override val route: String
        get() = "ageVerification"

    override fun handleFullScreen(screenEntry: ScreenEntry, navController: NavController): Boolean {
        when (screenEntry.screen) {
            is AgeVerificationScreen.Landing -> navController.navigateSafe("ageVerification/landing")
            is AgeVerificationScreen.Details -> navController.navigateSafe("ageVerification/details")
            is SignUpScreen.SignUpWithPhone -> navController.navigateSafe("ageVerification/signUpWithPhone")
            else -> return false
        }
        return true
    }

    override fun canHandle(event: NavigationEvent): Boolean = event.screen.screen is AgeVerificationScreen || event.screen.screen is SignUpScreen
}
