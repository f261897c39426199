/*
 * Provides the shopper-account update view model, an Android rebates-list wrapper and a no-op
 * String/Boolean callback. The two view-model factories resolve every dependency from the Scope
 * they receive. The update view model needs DefaultUpdateShopperAccountAttributesMapper, so that
 * type must be resolvable in the same scope for this factory to succeed.
 */
package app.di.definitions2

import com.caltano.platform.di.viewModelDispatcher
import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.feature.identity.presentation.updateshopperaccount.DefaultUpdateShopperAccountAttributesMapper
import com.caltano.platform.feature.identity.presentation.updateshopperaccount.DefaultUpdateShopperAccountViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.scan.DefaultScanInteractor
import com.caltano.platform.ui.loyalty.rebates.AndroidRebatesListViewModel
import com.caltano.platform.ui.loyalty.rebates.RebatesListViewModel
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class UpdateShopperAccountDefinition : Function2<Scope, ParametersHolder, DefaultUpdateShopperAccountViewModel> {
    /**
     * Here the scan interactor comes before the session interactor, the reverse of
     * CompleteShopperAccountDefinition and MiroLorDefinition, because arguments are positional and
     * must follow this constructor's order. The dispatcher is still selected by the
     * viewModelDispatcher qualifier.
     */
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ) = DefaultUpdateShopperAccountViewModel(
        p1.get<CoroutineDispatcher>(qualifier = viewModelDispatcher),
        p1.get<ViewModelDependencies>(),
        p1.get<ShopperAccountInteractor>(),
        p1.get<DefaultScanInteractor>(),
        p1.get<DefaultSessionInteractor>(),
        p1.get<DefaultUpdateShopperAccountAttributesMapper>(),
    )
}

class AndroidRebatesListViewModelUpdateShopperAccountDefinition : Function2<Scope, ParametersHolder, AndroidRebatesListViewModel> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ) = AndroidRebatesListViewModel(
        p1.get<RebatesListViewModel>(),
    )
}

/**
 * The MultipleBanner default view-event callback: it ignores both arguments and returns Unit.
 */
class AllSwiftlyAdPlacementViewStatesUpdateShopperAccountDefinition : Function2<String, Boolean, Any?> {
    override fun invoke(
        p1: String,
        p2: Boolean,
    ) = Unit
}
