package app.screens

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry

import app.compose.support.ViewModelResolver

import com.caltano.platform.feature.identity.presentation.splash.AndroidSplashViewModel
import com.caltano.platform.feature.identity.presentation.splash.SplashArguments
import com.caltano.platform.feature.storelocator.compose.userscurrentstore.AndroidUsersCurrentStoreViewKt
import com.caltano.platform.framework.compose.views.SwiftlyScreenKt
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.ui.loyalty.coupons.AndroidCouponDetailsViewModel

import navdestinations.ScreenArgumentChecks

import org.koin.androidx.compose.ViewModelInternalsKt
import org.koin.compose.KoinApplicationKt

import splash.SplashContentLambda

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
            AndroidUsersCurrentStoreViewKt.AndroidUsersCurrentStoreView(viewModel.usersCurrentStoreViewModel, composer, 0)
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
            ScreenArgumentChecks.checkArguments(p4 as Int, scope, "\$this\$composable", backStackEntry, "it")
            val impl = composer
            impl.startReplaceableGroup(-1614864554)
            // Composing without a ViewModelStoreOwner throws, because the splash view model needs
            // a store to be kept in.
            val current = LocalViewModelStoreOwner.getCurrent(impl)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val extras = ViewModelInternalsKt.defaultExtras(current, impl)
            val koinScope = KoinApplicationKt.currentKoinScope(impl)
            val viewModel = ViewModelResolver.resolveViewModel(current, AndroidSplashViewModel::class, extras, koinScope,
                impl) as AndroidSplashViewModel
            // The content is remembered under a fixed key, so recomposition updates it instead of
            // creating a new lambda.
            val content = ComposableLambdaKt.rememberComposableLambda(-1038654892, SplashContentLambda(viewModel), impl)
            SwiftlyScreenKt.SwiftlyScreen_NpZTi58(viewModel, SplashArguments, navigationRouter, false, 0L, null, null,
                content, impl, 12582912, 120)
            Unit
        }
    }
}
