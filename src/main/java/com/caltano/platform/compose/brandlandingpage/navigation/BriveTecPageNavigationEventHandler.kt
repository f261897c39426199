package com.caltano.platform.compose.brandlandingpage.navigation

import android.net.Uri
import androidx.navigation.NavController
import com.caltano.platform.framework.compose.navigation.BaseNavigationEventHandler
import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.navigateSafe
import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.navigation.composePathWithArguments
import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.navigation.composeWithMixedArguments
import com.caltano.platform.framework.ui.navigation.NavigationEvent
import com.caltano.platform.framework.ui.navigation.ScreenEntry
import com.caltano.platform.ui.brandlandingpage.presentation.navigation.BriveTecPageScreen

/**
 * Handles navigation to the brand landing page screens
 */
public class BriveTecPageNavigationEventHandler : BaseNavigationEventHandler() {

    override val route: String get() = "blp"

    /**
     * Accepts every BriveTecPageScreen subtype, but handleFullScreen renders only three and
     * returns false for any other.
     */
    override fun canHandle(event: NavigationEvent): Boolean = event.screen.screen is BriveTecPageScreen

    override fun handleFullScreen(screenEntry: ScreenEntry, navController: NavController): Boolean {
        val screen = screenEntry.screen
        val screenDestination = BriveTecPageDestination.BriveTecPageScreen
        // Array arguments are positional and follow each path. title comes first, and the coupon
        // path puts the enum name before the ids. The ids are comma-joined and then passed through
        // Uri.encode, so ["7","9"] travels as "7%2C9" in one segment.
        when (screen) {
            is BriveTecPageScreen.BriveTecPage -> navController.navigateSafe(
                screenDestination.composePathWithArguments(
                    "blp/screen",
                    screen.internalName,
                )
            )

            is BriveTecPageScreen.BriveTecCouponRebateSubpage -> navController.navigate(
                screenDestination.composeWithMixedArguments(
                    "blp/coupon-subpage",
                    screen.screenAttributes.map { it.key to it.value },
                    arrayOf(
                        screen.title,
                        screen.idType.name,
                        Uri.encode(screen.ids.joinToString(",")),
                    ),
                    false,
                )
            )

            is BriveTecPageScreen.BriveTecProductSubpage -> navController.navigate(
                screenDestination.composeWithMixedArguments(
                    "blp/product-subpage",
                    screen.screenAttributes.map { it.key to it.value },
                    arrayOf(
                        screen.title,
                        Uri.encode(screen.productIds.joinToString(",")),
                    ),
                    false,
                )
            )

            else -> return false
        }
        // Reached only for the three matched subtypes. The else branch has already returned false.
        return true
    }
}
