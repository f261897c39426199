/*
 * Koin factory for the brand page product list view model that ignores its parameters, resolves
 * five dependencies from the scope on each call, and hands them to the constructor.
 */
package app.navigation.deferred

import com.caltano.platform.di.viewModelDispatcher
import com.caltano.platform.domain.store.user.UserHomeStoreInteractor
import com.caltano.platform.feature.core.products.ProductsInteractor
import com.caltano.platform.feature.products.presentation.api.viewmodel.ProductComponentViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.ui.brandlandingpage.presentation.DefaultBriveTecPageProductListViewModel
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ProductListViewModelFactory : Function2<Scope, ParametersHolder, DefaultBriveTecPageProductListViewModel> {
  override operator fun invoke(scope: Scope, parameters: ParametersHolder): DefaultBriveTecPageProductListViewModel {
    // Only the dispatcher lookup uses a qualifier, viewModelDispatcher; the other four are found
    // by type alone.
    val dispatcher = scope.get<CoroutineDispatcher>(viewModelDispatcher)
    val productsInteractor = scope.get<ProductsInteractor>()
    val dependencies = scope.get<ViewModelDependencies>()
    val productComponentViewModel = scope.get<ProductComponentViewModel>()
    val userHomeStoreInteractor = scope.get<UserHomeStoreInteractor>()
    // The argument order differs from the lookup order above and matches the product grid
    // factory's constructor call.
    return DefaultBriveTecPageProductListViewModel(
      userHomeStoreInteractor,
      productsInteractor,
      productComponentViewModel,
      dependencies,
      dispatcher
    )
  }
}
