/*
 * Creates the view-all products view model, resolving its interactor, product component view
 * model, common dependencies and qualified dispatcher from the given Koin scope.
 */
package app.flyers5

import com.caltano.platform.di.viewModelDispatcher
import com.caltano.platform.feature.core.products.ProductsInteractor
import com.caltano.platform.feature.products.presentation.api.viewmodel.ProductComponentViewModel
import com.caltano.platform.flyers.presentation.allproducts.DefaultViewAllProductsViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ViewAllProductsViewModelFactory : (Scope, ParametersHolder) -> Any {
    /**
     * Each call resolves the dependencies again from the scope, so a new view model is constructed
     * every time Koin invokes this definition.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): Any {
        return DefaultViewAllProductsViewModel(
            singleThreadDispatcher = scope.get<CoroutineDispatcher>(viewModelDispatcher),
            productsInteractor = scope.get<ProductsInteractor>(),
            viewModelDependencies = scope.get<ViewModelDependencies>(),
            productComponentViewModel = scope.get<ProductComponentViewModel>(),
        )
    }
}
