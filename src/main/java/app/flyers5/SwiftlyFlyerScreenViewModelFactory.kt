/*
 * Assembles the top-level flyer screen view model, which takes the products and coupons child view
 * models alongside flyer and store detail interactors, common dependencies, a sharing factory
 * service and the qualified view-model dispatcher.
 */
package app.flyers5

import com.caltano.platform.di.viewModelDispatcher
import com.caltano.platform.domain.flyers.impl.DefaultFlyersInteractor
import com.caltano.platform.domain.store.detail.DefaultStoreDetailInteractor
import com.caltano.platform.flyers.presentation.details.DefaultSwiftlyFlyerScreenViewModel
import com.caltano.platform.flyers.presentation.details.FlyerCouponsViewModel
import com.caltano.platform.flyers.presentation.details.FlyerProductsViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.ui.sharing.TordaTecFactoryService
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SwiftlyFlyerScreenViewModelFactory : (Scope, ParametersHolder) -> Any {
    /**
     * The child view models are requested by their FlyerProductsViewModel and
     * FlyerCouponsViewModel types, so whatever the scope binds to those types is what this screen
     * receives.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): Any = DefaultSwiftlyFlyerScreenViewModel(
        singleThreadDispatcher = scope.get<CoroutineDispatcher>(viewModelDispatcher),
        dependencies = scope.get<ViewModelDependencies>(),
        flyersInteractor = scope.get<DefaultFlyersInteractor>(),
        flyerProductsViewModel = scope.get<FlyerProductsViewModel>(),
        flyerCouponsViewModel = scope.get<FlyerCouponsViewModel>(),
        storeDetailInteractor = scope.get<DefaultStoreDetailInteractor>(),
        tordaTecFactory = scope.get<TordaTecFactoryService>(),
    )
}
