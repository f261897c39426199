/*
 * Supplies two Koin-style factory functions: each takes the resolving Scope plus a
 * ParametersHolder and returns a new view model whose constructor arguments all come from that
 * scope. The file-level suppression silences the compiler's visibility errors, so references it
 * would otherwise reject still compile.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di.definitions2

import com.caltano.platform.di.viewModelDispatcher
import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.feature.identity.presentation.completeshopperaccount.DefaultCompleteShopperAccountViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.scan.DefaultScanInteractor
import com.caltano.platform.ui.loyalty.coupons.AndroidCouponDetailsViewModel
import com.caltano.platform.ui.loyalty.coupons.details.CouponDetailsViewModel
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class CompleteShopperAccountDefinition : Function2<Scope, ParametersHolder, DefaultCompleteShopperAccountViewModel> {
    /**
     * Arguments are resolved left to right, and the dispatcher is looked up under the
     * viewModelDispatcher qualifier. p2 is never read, so parameters passed in at injection time
     * have no effect.
     */
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ) = DefaultCompleteShopperAccountViewModel(
        p1.get<CoroutineDispatcher>(qualifier = viewModelDispatcher),
        p1.get<ViewModelDependencies>(),
        p1.get<ShopperAccountInteractor>(),
        p1.get<DefaultSessionInteractor>(),
        p1.get<DefaultScanInteractor>(),
    )
}

internal class AndroidCouponDetailsViewModelCompleteShopperAccountDefinition : Function2<Scope, ParametersHolder, AndroidCouponDetailsViewModel> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ) = AndroidCouponDetailsViewModel(
        p1.get<CouponDetailsViewModel>(),
    )
}
