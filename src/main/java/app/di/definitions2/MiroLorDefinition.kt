/*
 * Two factory functions for Koin-style resolution. One builds DefaultMiroLorViewModel from five
 * scoped dependencies; the other wraps a resolved CouponsCategoryMenuViewModel in its Android
 * counterpart. Neither reads the ParametersHolder, so every input comes from the Scope.
 */
package app.di.definitions2

import com.caltano.platform.di.viewModelDispatcher
import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.feature.identity.presentation.mirolor.DefaultMiroLorViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.scan.DefaultScanInteractor
import com.caltano.platform.ui.loyalty.coupons.menu.AndroidCouponsCategoriesMenuViewModel
import com.caltano.platform.ui.loyalty.coupons.menu.CouponsCategoryMenuViewModel
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class MiroLorDefinition : Function2<Scope, ParametersHolder, DefaultMiroLorViewModel> {
    /**
     * The argument list matches CompleteShopperAccountDefinition's, and the dispatcher again comes
     * from the viewModelDispatcher qualifier. If any of the five types has no binding, the lookup
     * throws and no view model is built.
     */
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ) = DefaultMiroLorViewModel(
        p1.get<CoroutineDispatcher>(qualifier = viewModelDispatcher),
        p1.get<ViewModelDependencies>(),
        p1.get<ShopperAccountInteractor>(),
        p1.get<DefaultSessionInteractor>(),
        p1.get<DefaultScanInteractor>(),
    )
}

class AndroidCouponsCategoriesMenuViewModelMiroLorDefinition : Function2<Scope, ParametersHolder, AndroidCouponsCategoriesMenuViewModel> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ) = AndroidCouponsCategoriesMenuViewModel(
        p1.get<CouponsCategoryMenuViewModel>(),
    )
}
