/*
 * Builds the all-coupons destination from a back stack entry. It reads the "couponIds" string
 * argument, decodes it and splits it on commas, so "a,b" becomes ["a", "b"] and an empty string
 * becomes [""]. It then hosts the screen with a Koin-supplied view model and the router. When the
 * entry has no arguments or no couponIds string, it returns without composing anything.
 */
package app.flyers4

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.caltano.platform.flyers.presentation.allcoupons.AndroidViewAllCouponsViewModel
import com.caltano.platform.flyers.presentation.allcoupons.ViewAllCouponsArguments
import com.caltano.platform.framework.compose.views.SwiftlyScreen
import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.navigation.decode
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import org.koin.androidx.compose.koinViewModel

@Composable
fun AnimatedContentScope.ViewAllCouponsRoute(
    router: BaseNavigationRouter,
    backStackEntry: NavBackStackEntry,
) {
    ((backStackEntry.arguments)
        ?: return)
        .getString("couponIds")
        ?.let { encodedIdsRaw ->
            val couponIds = encodedIdsRaw.decode().split(",")
            val viewModel = koinViewModel<AndroidViewAllCouponsViewModel>()

            // The same view model instance feeds the screen, the bottom sheet host and the content
            // lambda, so the sheets and the list share one state.
            SwiftlyScreen(
                viewModel = viewModel,
                arguments = ViewAllCouponsArguments(couponIds = couponIds),
                navigationRouter = router,
                bottomSheetContent = { id -> CouponBottomSheetHost(viewModel, id) },
            ) { ViewAllCouponsContent(viewModel, it) }
        }
}
