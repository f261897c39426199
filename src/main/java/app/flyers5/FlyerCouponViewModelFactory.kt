/*
 * Builds the flyer coupon view model for Koin, resolving every constructor argument from the scope
 * it is handed, so each dependency must already have a definition visible from that scope.
 */
package app.flyers5

import com.caltano.platform.di.viewModelDispatcher
import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.domain.loyalty.coupons.DefaultCouponsInteractor
import com.caltano.platform.feature.apprating.domain.DefaultAppRatingInteractor
import com.caltano.platform.flyers.presentation.coupon.DefaultFlyerCouponViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.ui.sharing.TordaTecFactoryService
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Its (Scope, ParametersHolder) shape matches a Koin definition lambda, so an instance can be
 * registered directly as one.
 */
class FlyerCouponViewModelFactory : (Scope, ParametersHolder) -> Any {
    /**
     * Only the dispatcher is looked up with a qualifier, so it gets the viewModelDispatcher
     * definition rather than an unqualified CoroutineDispatcher.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): Any = DefaultFlyerCouponViewModel(
        couponsInteractor = scope.get<DefaultCouponsInteractor>(),
        sessionInteractor = scope.get<DefaultSessionInteractor>(),
        appRatingInteractor = scope.get<DefaultAppRatingInteractor>(),
        viewModelDependencies = scope.get<ViewModelDependencies>(),
        tordaTecFactoryService = scope.get<TordaTecFactoryService>(),
        singleThreadDispatcher = scope.get<CoroutineDispatcher>(viewModelDispatcher),
    )
}
