/*
 * Creates the flyer products details view model for Koin, taking all six constructor arguments
 * from the given scope, including the dispatcher selected by the viewModelDispatcher qualifier.
 */
package app.flyers5

import com.caltano.platform.di.viewModelDispatcher
import com.caltano.platform.feature.core.products.ProductsInteractor
import com.caltano.platform.feature.products.presentation.api.viewmodel.ProductComponentViewModel
import com.caltano.platform.flyers.presentation.details.DefaultFlyerProductsViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.presentation.ads.AdsViewModel
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class FlyerProductsViewModelFactory : (Scope, ParametersHolder) -> Any {
    /**
     * Top and bottom ads are two separate AdsViewModel lookups; they are distinct objects only if
     * AdsViewModel is defined as a factory rather than a single in Koin.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): Any = DefaultFlyerProductsViewModel(
        singleThreadDispatcher = scope.get<CoroutineDispatcher>(viewModelDispatcher),
        viewModelDependencies = scope.get<ViewModelDependencies>(),
        topAdsViewModel = scope.get<AdsViewModel>(),
        bottomAdsViewModel = scope.get<AdsViewModel>(),
        productsInteractor = scope.get<ProductsInteractor>(),
        productComponentViewModel = scope.get<ProductComponentViewModel>(),
    )
}
