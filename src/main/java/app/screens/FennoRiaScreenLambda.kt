package app.screens

import app.compose.support.ViewModelResolver
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavBackStackEntry

import com.caltano.platform.compose.loyalty.coupons.CouponDetailsScreen
import com.caltano.platform.feature.identity.presentation.pushnotificationprompt.AndroidPushNotificationPromptViewModel
import com.caltano.platform.feature.identity.presentation.pushnotificationprompt.PushNotificationPromptArguments
import com.caltano.platform.feature.identity.presentation.pushnotificationprompt.PushNotificationPromptViewState
import com.caltano.platform.framework.compose.views.SwiftlyScreen
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.ui.loyalty.coupons.AndroidCouponDetailsViewModel

import navdestinations.ScreenArgumentChecks

import org.koin.androidx.compose.koinViewModel
import com.caltano.platform.framework.compose.JavaComposeBridge

/**
 * kind 0 draws the coupon details body from the view model held in router. Any other kind renders
 * the push prompt destination, with router as the navigation router.
 */
class FennoRiaScreenLambda(val router: Any?, val kind: Int) : (Any?, Any?, Any?, Any) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any): Any? = when (kind) {
        // Coupon details body.
        0 -> {
            val viewModel = router as AndroidCouponDetailsViewModel
            val composer = p3 as Composer
            // The screen runs as a composable under the given composer.
            val content: @Composable () -> Unit = { CouponDetailsScreen(viewModel) }
            JavaComposeBridge.invoke(content, composer, 1)
            Unit
        }
        // Push notification prompt destination.
        else -> {
            val navigationRouter = router as BaseNavigationRouter
            val scope = p1 as AnimatedContentScope
            val backStackEntry = p2 as NavBackStackEntry
            val composer = p3 as Composer
            ScreenArgumentChecks.checkScreenArguments(p4 as Int, scope, "\$this\$composable", backStackEntry, "it")
            // Composing without a ViewModelStoreOwner throws, because the prompt view model needs
            // a store to be kept in. The destination runs as a composable under the given composer.
            val content: @Composable () -> Unit = {
                val viewModel = koinViewModel<AndroidPushNotificationPromptViewModel>()
                // Until the view model emits, the screen sees its current state. Each emission
                // recomposes this destination.
                val value = viewModel.viewStateFlow.collectAsState(viewModel.viewState).value
                // The content gets the collected state value rather than the view model.
                SwiftlyScreen(viewModel, PushNotificationPromptArguments, navigationRouter, false,
                    content = { CategoryMenuOrFennoRiaLambda(value, 1)(this, it, currentComposer, 0) })
            }
            JavaComposeBridge.invoke(content, composer, 1)
            Unit
        }
    }
}
