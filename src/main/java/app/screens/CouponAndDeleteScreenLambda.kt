package app.screens

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry

import app.compose.support.NavArgumentsHelper
import app.compose.support.ViewModelResolver

import com.caltano.platform.feature.identity.compose.deleteaccount.DeleteAccountScreenContentKt
import com.caltano.platform.feature.identity.presentation.deleteaccount.AndroidDeleteAccountViewModel
import com.caltano.platform.feature.identity.presentation.deleteaccount.DeleteAccountRequestStatus
import com.caltano.platform.feature.identity.presentation.deleteaccount.DeleteAccountViewState
import com.caltano.platform.framework.compose.views.SwiftlyScreenKt
import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.InContentAlertViewState
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent
import com.caltano.platform.ui.componentCore.SwiftlyButtonHeight
import com.caltano.platform.ui.componentCore.SwiftlyButtonState
import com.caltano.platform.ui.componentCore.SwiftlyButtonStyle
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyEmptyStateViewState
import com.caltano.platform.ui.loyalty.coupons.AndroidCouponDetailsViewModel
import com.caltano.platform.ui.loyalty.coupons.details.CouponDetailsArguments

import deleteaccount.DeleteAccountCallback

import org.koin.androidx.compose.ViewModelInternalsKt
import org.koin.compose.KoinApplicationKt

/**
 * For kind 0, router is the navigation router. For any other kind it holds the delete-account view
 * model, so constructing with the wrong object fails at the cast.
 */
class CouponAndDeleteScreenLambda(val router: Any?, val kind: Int) : (Any?, Any?, Any?, Any) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any): Any? = when (kind) {
        // Coupon details destination; nothing is shown when no coupon id was passed.
        0 -> {
            val navigationRouter = router as BaseNavigationRouter
            val scope = p1 as AnimatedContentScope
            val backStackEntry = p2 as NavBackStackEntry
            val composer = p3 as Composer
            val arguments = NavArgumentsHelper.getBackStackArguments(p4 as Int, scope, "\$this\$composable", backStackEntry, "backStackEntry")
            val couponId = arguments?.getString("ARG_COUPON_ID")
            // The empty group keeps a group in place when there is no coupon. Its key differs from
            // the other branch's, so switching branches replaces the group instead of reusing it.
            if (couponId == null) {
                val impl = composer
                impl.startReplaceGroup(1119673348)
                impl.endReplaceGroup()
            } else {
                val impl = composer
                impl.startReplaceGroup(1119673349)
                // true applies only when the entry has no arguments bundle. A bundle without the
                // key makes getBoolean return false.
                val storeLocatorEnabled = backStackEntry.arguments?.getBoolean("storeLocatorEnabled") ?: true
                impl.startReplaceableGroup(-1614864554)
                // Composing outside a ViewModelStoreOwner throws, because the Koin view model
                // needs a store to be kept in.
                val current = LocalViewModelStoreOwner.getCurrent(impl)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val extras = ViewModelInternalsKt.defaultExtras(current, impl)
                val koinScope = KoinApplicationKt.currentKoinScope(impl)
                val viewModel = ViewModelResolver.resolveViewModel(current, AndroidCouponDetailsViewModel::class, extras,
                    koinScope, impl) as AndroidCouponDetailsViewModel
                // A missing or blank landing-page id passes an empty parameter map.
                val briveTecPageId = backStackEntry.arguments?.getString("briveTecPageId")
                val params = if (!briveTecPageId.isNullOrBlank())
                    com.appsflyer.internal.l_2.a("briveTecPageId", briveTecPageId)
                else emptyMap()
                SwiftlyScreenKt.SwiftlyScreen_NpZTi58(viewModel, CouponDetailsArguments(couponId, params, false, storeLocatorEnabled),
                    navigationRouter, false, 0L,
                    ComposableLambdaKt.rememberComposableLambda(-1558514887, CouponDetailsHeaderLambda(viewModel), impl), null,
                    ComposableLambdaKt.rememberComposableLambda(1701416823, CouponDetailsContentLambda(viewModel), impl), impl,
                    12779520, 88)
                // This closes the group opened for the coupon branch, so both branches leave the
                // group nesting balanced.
                impl.endReplaceGroup()
            }
            Unit
        }
        // Delete-account content, drawn from the view model's collected state.
        else -> {
            // For this kind, the router field carries the view model.
            val viewModel = router as AndroidDeleteAccountViewModel
            val composer = p3 as Composer
            val flow = viewModel.viewState
            val primaryStyle = SwiftlyButtonStyle.Primary
            val activeState = SwiftlyButtonState.Active
            val tallHeight = SwiftlyButtonHeight.Tall
            // This placeholder is shown until the view state flow emits: request NotSent, all
            // texts empty and buttons active.
            val initialState = DeleteAccountViewState(
                CommonViewState(),
                CommonScreenViewState(null, false, 3, null),
                DeleteAccountRequestStatus.NotSent,
                "", "", "", "",
                SwiftlyEmptyStateViewState(null, SemanticIcon.Error, SemanticColor.AdditionalFail, null, "", 9, null),
                InContentAlertViewState.Error(null, "", null, null, 13),
                null,
                DeleteAccountCallback(0),
                SwiftlyButtonViewState(null, SwiftlyButtonContent.Text(""), primaryStyle, activeState, tallHeight,
                    null, false, null, 225, null),
                SwiftlyButtonViewState(null, SwiftlyButtonContent.Text(""), SwiftlyButtonStyle.Tertiary, activeState,
                    tallHeight, null, false, null, 225, null),
                SwiftlyButtonViewState(null, SwiftlyButtonContent.Text(""), primaryStyle, activeState, tallHeight,
                    null, false, null, 225, null),
            )
            // Reading the collected value here makes the content recompose on every emission.
            DeleteAccountScreenContentKt.DeleteAccountScreenContent(0, composer,
                SnapshotStateKt.collectAsState(flow, initialState, null, composer, 0, 2).value as DeleteAccountViewState)
            Unit
        }
    }
}
