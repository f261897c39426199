/*
 * Supplies an object chosen by caseId from one two-argument function. With a Koin Scope as the
 * first argument, it builds a ScanNavigationRouter (case 0) or a
 * DefaultCouponsCategoryMenuViewModel (case 1) from dependencies resolved in that scope. With a
 * Composer, it draws the collapsed loyalty card skeleton (any other case). When used as a Koin
 * Definition, Koin passes the Scope first and its parameters second, and p2 is never read.
 */
package app.koin.modules3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.caltano.platform.componentlibrary.compose.organism.swiftlyloyaltycard.collapsed.SwiftlyLoyaltyCardCollapsedSkeleton
import com.caltano.platform.di.uiDispatcher
import com.caltano.platform.di.viewModelDispatcher
import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.domain.loyalty.coupons.DefaultCouponsInteractor
import com.caltano.platform.feature.currentstore.presentation.UsersCurrentStoreViewModel
import com.caltano.platform.feature.products.ui.navigation.ProductsNavigationStartEvent
import com.caltano.platform.feature.scan.presentation.navigation.ScanNavigationRouter
import com.caltano.platform.framework.log.ScreenNavigationTrackerImpl
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.ui.navigation.EmptyNavigationResult
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher
import com.caltano.platform.navigation.DefaultTordaTecNavigationRouter
import com.caltano.platform.presentation.ads.AdsViewModel
import com.caltano.platform.ui.loyalty.coupons.menu.DefaultCouponsCategoryMenuViewModel
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.scope.Scope

/**
 * Held at top level so the else branch can cast it to its (Composer, Int) runtime shape and call
 * it directly.
 */
private val loyaltyCardSkeletonContent: @Composable () -> Unit = {
    SwiftlyLoyaltyCardCollapsedSkeleton()
}

/**
 * Shared two-argument function: the scan navigation router (case 0), the coupons
 * category menu view model (case 1) and the collapsed loyalty card skeleton content.
 */
class NavigationAndCouponsFactory(val caseId: Int, marker: Byte) :
    (Any?, Any?) -> Any? {
    // Selects case 2 whatever the argument is.
    constructor(ignored: Int) : this(2, 0)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? {
        // caseId is fixed per instance. Only 0 and 1 take the Scope branches, and every other
        // value, including the 2 set by the secondary constructor, draws the skeleton, so p1 must
        // then be a Composer or the cast throws ClassCastException.
        when (caseId) {
            0 -> {
                val scope = p1 as Scope
                return ScanNavigationRouter(
                    scope.get<CoroutineDispatcher>(qualifier = uiDispatcher),
                    scope.get<DefaultNavigationContextSwitcher>(),
                    scope.get<DefaultTordaTecNavigationRouter>(),
                    scope.get<ScreenNavigationTrackerImpl>(),
                    EmptyNavigationResult,
                ).apply {
                    // A provider is passed rather than a router, so the products navigation router
                    // is looked up from the scope each time the handler invokes it, not when this
                    // router is built. A missing qualified definition only fails at that point.
                    this.registerNavigationHandler(
                        ProductsNavigationStartEvent.StartProductDetails::class,
                        NavigationRouterProvider(scope),
                    )
                }
            }

            1 -> {
                val scope = p1 as Scope
                val couponsInteractor = scope.get<DefaultCouponsInteractor>()
                val dispatcher = scope.get<CoroutineDispatcher>(qualifier = viewModelDispatcher)
                val dependencies = scope.get<ViewModelDependencies>()
                val firstAdsViewModel = scope.get<AdsViewModel>()
                // Each get is a separate lookup, so these are two distinct instances only if
                // AdsViewModel is registered as a factory. The second lookup is passed to the
                // constructor before the first.
                val secondAdsViewModel = scope.get<AdsViewModel>()
                val currentStoreViewModel = scope.get<UsersCurrentStoreViewModel>()
                val sessionInteractor = scope.get<DefaultSessionInteractor>()
                return DefaultCouponsCategoryMenuViewModel(
                    dispatcher,
                    dependencies,
                    couponsInteractor,
                    secondAdsViewModel,
                    firstAdsViewModel,
                    currentStoreViewModel,
                    sessionInteractor,
                )
            }

            else -> {
                // Composable lambdas run as (Composer, changed flags) functions.
                (loyaltyCardSkeletonContent as (Composer, Int) -> Unit)(p1 as Composer, 1)
                return Unit
            }
        }
    }
}
