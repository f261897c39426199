/*
 * Holds a Koin definition for the brand page product grid view model and a preview composable. The
 * definition ignores its parameters, resolves five dependencies from the scope on each call, and
 * passes them in an order different from the lookups.
 */
package app.navigation.deferred

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.organism.swiftlycircularcore.SwiftlySelmeTorPreviewKt
import com.caltano.platform.di.viewModelDispatcher
import com.caltano.platform.domain.store.user.UserHomeStoreInteractor
import com.caltano.platform.feature.core.products.ProductsInteractor
import com.caltano.platform.feature.products.presentation.api.viewmodel.ProductComponentViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.ui.brandlandingpage.presentation.DefaultBriveTecPageProductGridViewModel
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val productGridViewModelFactory: (Scope, ParametersHolder) -> DefaultBriveTecPageProductGridViewModel = fun(scope: Scope, parameters: ParametersHolder): DefaultBriveTecPageProductGridViewModel {
  val dispatcher = scope.get<CoroutineDispatcher>(viewModelDispatcher)
  val productsInteractor = scope.get<ProductsInteractor>()
  val dependencies = scope.get<ViewModelDependencies>()
  val userHomeStoreInteractor = scope.get<UserHomeStoreInteractor>()
  val productComponentViewModel = scope.get<ProductComponentViewModel>()
  // The constructor takes the store interactor, products interactor, component view model,
  // dependencies and dispatcher, so each argument must stay matched by type.
  return DefaultBriveTecPageProductGridViewModel(
    userHomeStoreInteractor,
    productsInteractor,
    productComponentViewModel,
    dependencies,
    dispatcher
  )
}

/**
 * Renders the preview with the current composer passed explicitly.
 */
val swiftlySelmeTorPreviewContent: @Composable () -> Unit = {
  SwiftlySelmeTorPreviewKt.SwiftlySelmeTorPreview(0, currentComposer)
}
