/*
 * Renders two screens as composable bodies, chosen by caseIndex and run through JavaComposeBridge
 * under the composer passed as p3. Case 0 reads the navigation arguments for a coupon category and
 * obtains its composite view model from Koin. It then hands the view model, the arguments and the
 * router to SwiftlyScreen, with content from BottomSheetOrCouponButtonLambda and
 * CouponCategoryScreenLambda. The other case draws a full-size, vertically scrolling container
 * whose visibility space comes from a captured MutableState, and shows the product list only when
 * the view state carries one.
 */
package app.screens

import android.os.BaseBundle
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import com.caltano.platform.componentlibrary.compose.util.LocalViewStateFake
import com.caltano.platform.componentlibrary.compose.util.modifiers.VisibilitySpace
import com.caltano.platform.componentlibrary.compose.util.modifiers.setAsVisibilityContainer
import com.caltano.platform.flyers.presentation.allproducts.ViewAllProductsViewState
import com.caltano.platform.framework.compose.views.SwiftlyScreen
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.ui.loyalty.coupons.category.AndroidCouponCategoryCompositeViewModel
import com.caltano.platform.ui.loyalty.coupons.category.CouponCategoryCompositeArguments
import composeui.ComposeEmissionFunction
import app.compose.support.getBackStackArguments
import org.koin.androidx.compose.koinViewModel
import com.caltano.platform.framework.compose.JavaComposeBridge

/**
 * Dispatches on caseIndex. The meaning of captured and of p1 to p4 depends on the case, and each
 * branch casts them to the types it expects. Every case returns Unit. Each case is the compiled
 * form of a composable lambda: p3 is the composer, and the body runs as a composable under it.
 */
class ComposableScreenLambda(val captured: Any, val caseIndex: Int) : Function4<Any?, Any?, Any?, Any?, Any> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        when (caseIndex) {
            0 -> {
                // captured holds the router in case 0 but the visibility state in the other case,
                // so each instance must be built with the capture that matches its index.
                val router = captured as BaseNavigationRouter

                val scope = p1 as AnimatedContentScope
                val entry = p2 as NavBackStackEntry
                val composer = p3 as Composer

                // The category id comes from getBackStackArguments, while the hide-empty flag is
                // read directly from entry.arguments. A missing bundle gives a null id and false,
                // and so does a missing key, because getString returns null and getBoolean returns
                // false. Coupon state collection starts from couponVM.viewState, so the first
                // frame shows the current state before the flow emits.
                val content: @Composable () -> Unit = {
                    val args: BaseBundle? = getBackStackArguments(scope, entry)
                    val categoryId = args?.getString("ARG_CATEGORY_ID")
                    val overrideHideEmpty = entry.arguments?.getBoolean("ARG_OVERRIDE_HIDE_EMPTY") ?: false

                    // Resolves the view model through Koin for the current ViewModelStoreOwner; it
                    // fails fast when no ViewModelStoreOwner is in scope.
                    val viewModel = koinViewModel<AndroidCouponCategoryCompositeViewModel>()

                    val couponVM = viewModel
                        .couponsAndRebatesListViewModel
                    val couponViewState = couponVM.viewStateFlow
                        .collectAsState(couponVM.viewState)

                    SwiftlyScreen(
                        viewModel,
                        CouponCategoryCompositeArguments(categoryId, overrideHideEmpty),
                        router,
                        true,
                        bottomSheetContent = { id -> BottomSheetOrCouponButtonLambda(couponViewState, 0)(id, currentComposer, 0) },
                        content = { CouponCategoryScreenLambda(viewModel, couponViewState)(this, it, currentComposer, 0) },
                    )
                }
                JavaComposeBridge.invoke(content, composer, 1)
            }

            else -> {
                // Reading visibilitySpace.value inside the content subscribes to that state.
                // Assigning a new VisibilitySpace then recomposes both the container modifier and
                // the provided local.
                val visibilitySpace = captured as MutableState<VisibilitySpace>

                val viewState = p2 as ViewAllProductsViewState
                val composer = p3 as Composer

                val content: @Composable () -> Unit = {
                    // Outer Box filling the screen and acting as the visibility container
                    Box(Modifier.fillMaxSize().setAsVisibilityContainer(visibilitySpace.value)) {
                        // Vertically scrolling Column inside the Box
                        Column(Modifier.verticalScroll(rememberScrollState())) {
                            val verticalListViewState = viewState.verticalListViewState
                            // A null verticalListViewState leaves the scrolling Column empty
                            // instead of failing.
                            if (verticalListViewState != null) {
                                // Descendants that read LocalViewStateFake get the same
                                // VisibilitySpace that the Box registered as its container.
                                CompositionLocalProvider(LocalViewStateFake provides visibilitySpace.value) {
                                    ComposeEmissionFunction(verticalListViewState, 1).invoke(currentComposer, 0)
                                }
                            }
                        }
                    }
                }
                JavaComposeBridge.invoke(content, composer, 1)
            }
        }
        return Unit
    }
}
