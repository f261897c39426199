/*
 * Supplies two composable navigation bodies chosen by kind. Each wraps its UI in a composable
 * lambda and hands it to JavaComposeBridge with the caller's composer from the third argument.
 * Kind 0 reads the coupon id and extras from the back stack, gets a coupon details view model from
 * Koin and shows it in SwiftlyScreen with store and details slots. Any other kind renders a
 * delete-account view model's state flow, seeded with a blank state until the flow emits. Neither
 * branch reads the fourth argument.
 */
package app.screens

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavBackStackEntry

import app.compose.support.getBackStackArguments

import com.caltano.platform.feature.identity.compose.deleteaccount.DeleteAccountScreenContent
import com.caltano.platform.feature.identity.presentation.deleteaccount.AndroidDeleteAccountViewModel
import com.caltano.platform.feature.identity.presentation.deleteaccount.DeleteAccountRequestStatus
import com.caltano.platform.feature.identity.presentation.deleteaccount.DeleteAccountViewState
import com.caltano.platform.framework.compose.JavaComposeBridge
import com.caltano.platform.framework.compose.views.SwiftlyScreen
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

import org.koin.androidx.compose.koinViewModel

/**
 * router carries a navigation router for kind 0 and a delete-account view model otherwise, so a
 * mismatched kind fails at the first cast with a ClassCastException.
 */
class CouponAndDeleteScreenLambda(val router: Any?, val kind: Int) : (Any?, Any?, Any?, Any) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any): Any? = when (kind) {
        // Coupon details destination; nothing is shown when no coupon id was passed.
        0 -> {
            val navigationRouter = router as BaseNavigationRouter
            val scope = p1 as AnimatedContentScope
            val backStackEntry = p2 as NavBackStackEntry
            val composer = p3 as Composer
            // The destination runs as a composable under the given composer.
            val content: @Composable () -> Unit = {
                val arguments = getBackStackArguments(scope, backStackEntry)
                val couponId = arguments?.getString("ARG_COUPON_ID")
                if (couponId != null) {
                    // The true fallback applies only when the entry has no arguments bundle,
                    // because Bundle.getBoolean gives false for an absent key.
                    val storeLocatorEnabled = backStackEntry.arguments?.getBoolean("storeLocatorEnabled") ?: true
                    val viewModel = koinViewModel<AndroidCouponDetailsViewModel>()
                    val briveTecPageId = backStackEntry.arguments?.getString("briveTecPageId")
                    // Only a non-blank page id is forwarded: "abc" gives {briveTecPageId=abc},
                    // while null, "" or " " give an empty map.
                    val params = if (!briveTecPageId.isNullOrBlank())
                        mapOf("briveTecPageId" to briveTecPageId)
                    else emptyMap()
                    // One view model instance feeds the screen and both slots, so the store view
                    // and the details body share its state.
                    SwiftlyScreen(viewModel, CouponDetailsArguments(couponId, params, false, storeLocatorEnabled),
                        navigationRouter, false,
                        topContent = { CouponDetailsStoreLambda(viewModel)(this, it, currentComposer, 0) },
                        content = { CouponDetailsScreenLambda(viewModel)(this, it, currentComposer, 0) })
                }
            }
            JavaComposeBridge.invoke(content, composer, 1)
            Unit
        }
        // Delete-account content, drawn from the view model's collected state.
        else -> {
            // In this branch router is the view model itself, and only the composer from p3 is
            // used.
            val viewModel = router as AndroidDeleteAccountViewModel
            val composer = p3 as Composer
            val flow = viewModel.viewStateFlow
            val primaryStyle = SwiftlyButtonStyle.Primary
            val activeState = SwiftlyButtonState.Active
            val tallHeight = SwiftlyButtonHeight.Tall
            // This is the state shown before the flow's first emission: NotSent status, empty
            // strings, an error empty-state and alert, and three active tall buttons (primary,
            // tertiary, primary). It is rebuilt on every invoke, but collectAsState uses it only
            // when it first starts collecting.
            val initialState = DeleteAccountViewState(
                CommonViewState(),
                CommonScreenViewState(),
                DeleteAccountRequestStatus.NotSent,
                "", "", "", "",
                SwiftlyEmptyStateViewState(icon = SemanticIcon.Error, iconColor = SemanticColor.AdditionalFail, text = ""),
                InContentAlertViewState.Error(title = ""),
                null,
                {},
                SwiftlyButtonViewState(content = SwiftlyButtonContent.Text(""), style = primaryStyle, state = activeState,
                    height = tallHeight),
                SwiftlyButtonViewState(content = SwiftlyButtonContent.Text(""), style = SwiftlyButtonStyle.Tertiary,
                    state = activeState, height = tallHeight),
                SwiftlyButtonViewState(content = SwiftlyButtonContent.Text(""), style = primaryStyle, state = activeState,
                    height = tallHeight),
            )
            // collectAsState collects the flow while this content stays in composition and
            // recomposes it on each new value.
            val content: @Composable () -> Unit = {
                DeleteAccountScreenContent(flow.collectAsState(initialState).value)
            }
            JavaComposeBridge.invoke(content, composer, 1)
            Unit
        }
    }
}
