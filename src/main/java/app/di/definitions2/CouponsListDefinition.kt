/*
 * Provides two factory functions that build objects from the Koin Scope they receive. One builds
 * the attributes mapper that UpdateShopperAccountDefinition also requests; the other builds the
 * Android coupons-list wrapper around a platform CouponsListViewModel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di.definitions2

import com.caltano.platform.feature.identity.presentation.updateshopperaccount.DefaultUpdateShopperAccountAttributesMapper
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.ui.loyalty.coupons.AndroidCouponsListViewModel
import com.caltano.platform.ui.loyalty.coupons.CouponsListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class CouponsListDefinition : Function2<Scope, ParametersHolder, DefaultUpdateShopperAccountAttributesMapper> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ) = DefaultUpdateShopperAccountAttributesMapper(
        p1.get<ViewModelDependencies>(),
    )
}

internal class AndroidCouponsListViewModelCouponsListDefinition : Function2<Scope, ParametersHolder, AndroidCouponsListViewModel> {
    /**
     * The wrapped CouponsListViewModel must itself be resolvable from p1, or the lookup throws
     * before the wrapper is created.
     */
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ) = AndroidCouponsListViewModel(
        p1.get<CouponsListViewModel>(),
    )
}
