/*
 * Holds two view-model factories and one no-op callback. The view-model factories pull every
 * constructor argument from the Scope they are given and ignore their ParametersHolder. The
 * callback class does not use Koin and simply discards a String and a Boolean.
 */
package app.di.definitions2

import com.caltano.platform.di.viewModelDispatcher
import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.store.detail.DefaultStoreDetailInteractor
import com.caltano.platform.feature.identity.presentation.noloyaltycard.DefaultNoLoyaltyCardViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.ui.loyalty.coupons.category.AndroidCouponCategoryCompositeViewModel
import com.caltano.platform.ui.loyalty.coupons.category.CouponCategoryCompositeViewModel
import com.caltano.platform.util.SystemTimeProvider
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class NoLoyaltyCardDefinition : Function2<Scope, ParametersHolder, DefaultNoLoyaltyCardViewModel> {
    /**
     * Unlike the account flows in this package, this view model also takes a SystemTimeProvider
     * and a DefaultStoreDetailInteractor and no scan interactor. The arguments are positional, but
     * because all six types differ, the compiler rejects any order that does not match the
     * constructor.
     */
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ) = DefaultNoLoyaltyCardViewModel(
        p1.get<CoroutineDispatcher>(qualifier = viewModelDispatcher),
        p1.get<ViewModelDependencies>(),
        p1.get<SystemTimeProvider>(),
        p1.get<ShopperAccountInteractor>(),
        p1.get<DefaultSessionInteractor>(),
        p1.get<DefaultStoreDetailInteractor>(),
    )
}

class AndroidCouponCategoryCompositeViewModelNoLoyaltyCardDefinition : Function2<Scope, ParametersHolder, AndroidCouponCategoryCompositeViewModel> {
    /**
     * CouponCategoryCompositeViewModel is resolved on each invocation, so the wrapper gets
     * whatever instance that binding yields.
     */
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ) = AndroidCouponCategoryCompositeViewModel(
        p1.get<CouponCategoryCompositeViewModel>(),
    )
}

/**
 * The ad placement's default view-event callback: it ignores both arguments and returns Unit.
 */
class AllSwiftlyAdPlacementViewStatesNoLoyaltyCardDefinition : Function2<String, Boolean, Any?> {
    override fun invoke(
        p1: String,
        p2: Boolean,
    ) = Unit
}
