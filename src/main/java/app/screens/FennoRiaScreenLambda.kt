package app.screens

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry

import app.compose.support.ViewModelResolver

import com.caltano.platform.compose.loyalty.coupons.CouponDetailsScreenKt
import com.caltano.platform.feature.identity.presentation.pushnotificationprompt.AndroidPushNotificationPromptViewModel
import com.caltano.platform.feature.identity.presentation.pushnotificationprompt.PushNotificationPromptArguments
import com.caltano.platform.feature.identity.presentation.pushnotificationprompt.PushNotificationPromptViewState
import com.caltano.platform.framework.compose.views.SwiftlyScreenKt
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.ui.loyalty.coupons.AndroidCouponDetailsViewModel

import navdestinations.ScreenArgumentChecks

import org.koin.androidx.compose.ViewModelInternalsKt
import org.koin.compose.KoinApplicationKt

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
            CouponDetailsScreenKt.CouponDetailsScreen(viewModel, composer, 0)
            Unit
        }
        // Push notification prompt destination.
        else -> {
            val navigationRouter = router as BaseNavigationRouter
            val scope = p1 as AnimatedContentScope
            val backStackEntry = p2 as NavBackStackEntry
            val composer = p3 as Composer
            ScreenArgumentChecks.checkArguments(p4 as Int, scope, "\$this\$composable", backStackEntry, "it")
            val impl = composer
            impl.startReplaceableGroup(-1614864554)
            // Composing without a ViewModelStoreOwner throws, because the prompt view model needs
            // a store to be kept in.
            val current = LocalViewModelStoreOwner.getCurrent(impl)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val extras = ViewModelInternalsKt.defaultExtras(current, impl)
            val koinScope = KoinApplicationKt.currentKoinScope(impl)
            val viewModel = ViewModelResolver.resolveViewModel(current,
                AndroidPushNotificationPromptViewModel::class, extras, koinScope, impl) as AndroidPushNotificationPromptViewModel
            // Until the view model emits, the screen sees this all-empty state with the flag
            // false. Each emission recomposes this destination.
            val value = SnapshotStateKt.collectAsState(viewModel.viewState,
                PushNotificationPromptViewState(null, null, null, null, null, null, false, 255), null,
                impl, 0, 2).value as PushNotificationPromptViewState
            // The content gets the collected state value rather than the view model. The
            // remembered lambda is refreshed with each new value on recomposition.
            val content = ComposableLambdaKt.rememberComposableLambda(-1208674103,
                CategoryMenuOrFennoRiaLambda(value, 1), impl)
            SwiftlyScreenKt.SwiftlyScreen_NpZTi58(viewModel, PushNotificationPromptArguments, navigationRouter, false, 0L,
                null, null, content, impl, 12582912, 120)
            Unit
        }
    }
}
