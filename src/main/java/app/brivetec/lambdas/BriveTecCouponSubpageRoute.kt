/*
 * Builds the coupon-and-rebate subpage screen from a navigation back stack entry. The route
 * arguments are decoded into a list of ids, an id kind, a title and an optional page-id deeplink
 * attribute. These are packed into BriveTecCouponRebateSubpageArguments and passed to
 * SwiftlyListScreen with a view model from Koin. The list body then looks through that view
 * model's dynamic children and pairs the newest coupon and rebate list view models into one
 * CouponsRebatesListItem.
 */
package app.brivetec.lambdas

import android.net.Uri
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.compose.list.CouponsRebatesListItem
import com.caltano.platform.framework.compose.views.SwiftlyListScreen
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.ui.brandlandingpage.presentation.AndroidBriveTecCouponSubpageViewModel
import com.caltano.platform.ui.brandlandingpage.presentation.couponsubpage.BriveTecCouponRebateSubpageArguments
import com.caltano.platform.ui.brandlandingpage.presentation.couponsubpage.DefaultBriveTecCouponRebateSubpageViewModel
import com.caltano.platform.ui.loyalty.coupons.CouponsListViewModel
import com.caltano.platform.ui.loyalty.rebates.RebatesListViewModel
import org.koin.androidx.compose.koinViewModel

internal class BriveTecCouponSubpageRoute(
    private val navigationRouter: BaseNavigationRouter,
) {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        val uriEncodedIds = backStackEntry.arguments?.getString("uriEncodedIds").orEmpty()
        val idType = backStackEntry.arguments?.getString("idType") ?: "COUPON"
        val title = backStackEntry.arguments?.getString("title").orEmpty()

        // The ids arrive as one URI-encoded, comma-joined string: "a%2Cb" decodes to "a,b" and
        // splits to ["a", "b"], while a missing value gives a single empty id.
        val splitIds = Uri.decode(uriEncodedIds).split(",")
        // valueOf needs an exact constant name, so an idType that matches no ID constant throws
        // IllegalArgumentException.
        val idKind = BriveTecCouponRebateSubpageArguments.ID.valueOf(idType)

        val viewModel = koinViewModel<AndroidBriveTecCouponSubpageViewModel>()

        // Only a non-blank brand landing page id is forwarded as a deeplink parameter
        val briveTecPageId = backStackEntry.arguments?.getString("briveTecPageId")
        val deeplinkParams = if (!briveTecPageId.isNullOrBlank()) {
            mapOf("briveTecPageId" to briveTecPageId)
        } else {
            emptyMap()
        }
        val arguments = BriveTecCouponRebateSubpageArguments(
            ids = splitIds,
            idType = idKind,
            title = title,
            screenAttributes = deeplinkParams
        )

        SwiftlyListScreen(
            viewModel = viewModel,
            arguments = arguments,
            navigationRouter = navigationRouter,
            bottomSheetContent = { BriveTecCouponBottomSheetContent(viewModel) },
        ) {
            // The cast requires the concrete default subpage view model; any other implementation
            // throws ClassCastException here.
            val childViewModels =
                (viewModel.couponRebateSubpageViewModel as DefaultBriveTecCouponRebateSubpageViewModel).dynamicChildViewModels
            // last() takes the most recently added child of each type and throws
            // NoSuchElementException if the children hold none of that type.
            val couponListViewModel = childViewModels.filterIsInstance<CouponsListViewModel>().last()
            val rebateListViewModel = childViewModels.filterIsInstance<RebatesListViewModel>().last()

            item {
                with(CouponsRebatesListItem(
                    couponsViewModel = couponListViewModel,
                    rebatesViewModel = rebateListViewModel
                )) { invoke() }
            }
        }
    }
}
