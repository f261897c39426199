/*
 * Builds the flyer coupons details view model, resolving a qualified dispatcher, common
 * dependencies, two ad view models and a coupon list view model from the Koin scope.
 */
package app.flyers5

import com.caltano.platform.di.viewModelDispatcher
import com.caltano.platform.flyers.presentation.details.DefaultFlyerCouponsViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.presentation.ads.AdsViewModel
import com.caltano.platform.ui.loyalty.coupons.CouponsListViewModel
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class FlyerCouponsViewModelFactory : (Scope, ParametersHolder) -> Any {
    /**
     * The dispatcher is passed positionally, so it fills the first constructor parameter; both ad
     * slots use separate AdsViewModel lookups.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): Any = DefaultFlyerCouponsViewModel(
        scope.get<CoroutineDispatcher>(viewModelDispatcher),
        viewModelDependencies = scope.get<ViewModelDependencies>(),
        topAdsViewModel = scope.get<AdsViewModel>(),
        bottomAdsViewModel = scope.get<AdsViewModel>(),
        couponsListViewModel = scope.get<CouponsListViewModel>(),
    )
}
