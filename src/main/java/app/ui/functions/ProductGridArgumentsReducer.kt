package app.ui.functions

import com.caltano.platform.feature.products.presentation.api.viewmodel.ProductComponentViewState
import com.caltano.platform.ui.brandlandingpage.presentation.BriveTecPageProductGridArguments
import com.caltano.platform.ui.brandlandingpage.presentation.BriveTecPageProductGridModelState

/**
 * Overwrites productIds, selectedFilters and screenAttributes from arguments and filterMap,
 * keeping every other grid state field.
 */
class ProductGridArgumentsReducer(
  @JvmField val arguments: BriveTecPageProductGridArguments,
  @JvmField val filterMap: LinkedHashMap<ProductComponentViewState.PillFilterState, PillsDelegate.Pill>,
) : (Any?) -> Any? {

  override fun invoke(state: Any?): Any? {
    // Any other state type throws ClassCastException.
    val currentState = state as BriveTecPageProductGridModelState
    return currentState.copy(
      productIds = arguments.productIds,
      selectedFilters = filterMap,
      screenAttributes = arguments.screenAttributes,
    )
  }
}
