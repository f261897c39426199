/*
 * Serves as a Koin definition that builds the search options view model, or as a logging callback.
 * ShoppingListModuleLambda registers case 0 as a root-scope factory, so each get creates a new
 * view model.
 */
package app.automation2

import com.caltano.platform.di.viewModelDispatcher
import com.caltano.platform.domain.shoppinglist.ShoppingListInteractor
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.ui.shoppinglist.searchoptions.DefaultShoppingListSearchOptionsViewModel
import com.caltano.platform.util.logger
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ShoppingListSearchOptionsLambda(
  private val caseIndex: Int,
) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
  override fun invoke(p1: Any?, p2: Any?): Any? = when(caseIndex) {
    0 -> {
      val scope = p1 as Scope
      // The parameters are only type-checked. All three dependencies come from the scope, and the
      // dispatcher is looked up under the viewModelDispatcher qualifier.
      p2 as ParametersHolder
      val dispatcher = scope.get<CoroutineDispatcher>(
        qualifier = viewModelDispatcher,
      )
      val interactor = scope.get<ShoppingListInteractor>()
      val dependencies = scope.get<ViewModelDependencies>()
      DefaultShoppingListSearchOptionsViewModel(
        interactor,
        dependencies,
        dispatcher,
      )
    }
    else -> {
      // Both strings must be Strings or the cast throws, but only the fixed message is logged.
      p1 as kotlin.String
      p2 as kotlin.String
      logger.d("SwiftlyEditableList 'Delete' leading action")
      Unit
    }
  }
}
