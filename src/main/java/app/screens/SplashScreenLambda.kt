package app.screens

import app.compose.support.ViewModelResolver
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavBackStackEntry

import app.screens4.SplashSlot

import com.caltano.platform.feature.identity.presentation.splash.AndroidSplashViewModel
import com.caltano.platform.feature.identity.presentation.splash.SplashArguments
import com.caltano.platform.feature.storelocator.compose.userscurrentstore.AndroidUsersCurrentStoreView
import com.caltano.platform.framework.compose.views.SwiftlyScreen
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.ui.loyalty.coupons.AndroidCouponDetailsViewModel

import navdestinations.ScreenArgumentChecks

import org.koin.androidx.compose.koinViewModel
import com.caltano.platform.framework.compose.JavaComposeBridge

/**
 * kind 0 draws the current-store view using the coupon view model held in router. Any other kind
 * renders the splash destination, with router as the navigation router.
 */
class SplashScreenLambda(val router: Any?, val kind: Int) : (Any?, Any?, Any?, Any) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any): Any? = when (kind) {
        // Current-store view inside the coupon details screen.
        0 -> {
            val viewModel = router as AndroidCouponDetailsViewModel
            val composer = p3 as Composer
            // The store view runs as a composable under the given composer.
            val content: @Composable () -> Unit = { AndroidUsersCurrentStoreView(viewModel.usersCurrentStoreViewModel) }
            JavaComposeBridge.invoke(content, composer, 1)
            Unit
        }
        // Splash destination.
        else -> {
            val navigationRouter = router as BaseNavigationRouter
            val scope = p1 as AnimatedContentScope
            val backStackEntry = p2 as NavBackStackEntry
            val composer = p3 as Composer
            // The back stack entry is only checked here; the splash screen reads no values from
            // it.
            ScreenArgumentChecks.checkScreenArguments(p4 as Int, scope, "\$this\$composable", backStackEntry, "it")
            // Composing without a ViewModelStoreOwner throws, because the splash view model needs
            // a store to be kept in. The destination runs as a composable under the given composer.
            val content: @Composable () -> Unit = {
                val viewModel = koinViewModel<AndroidSplashViewModel>()
                // The splash content is the slot that shows the splash screen of the view model.
                SwiftlyScreen(viewModel, SplashArguments, navigationRouter, false,
                    content = { SplashSlot(viewModel)(this, it, currentComposer, 0) })
            }
            JavaComposeBridge.invoke(content, composer, 1)
            Unit
        }
    }
}
