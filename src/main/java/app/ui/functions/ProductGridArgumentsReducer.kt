/*
 * Casts the state to the product grid model state and returns a copy with values from the
 * arguments and filterMap. Any other state type throws ClassCastException.
 */
package app.ui.functions

import com.caltano.platform.ui.brandlandingpage.presentation.BriveTecPageProductGridArguments
import com.caltano.platform.ui.brandlandingpage.presentation.BriveTecPageProductGridModelState

/**
 * Overwrites productIds, productsOrderingPositions and screenAttributes from arguments and filterMap,
 * keeping every other grid state field.
 */
class ProductGridArgumentsReducer(
  @JvmField val arguments: BriveTecPageProductGridArguments,
  @JvmField val filterMap: LinkedHashMap<String, Int>,
) : (Any?) -> Any? {

  override fun invoke(state: Any?): Any? {
    val currentState = state as BriveTecPageProductGridModelState
    // Null screen attribute values become empty strings, so {a=null} is stored as {a=""}. The
    // filterMap instance itself is stored as given.
    return currentState.copy(
      productIds = arguments.productIds,
      productsOrderingPositions = filterMap,
      screenAttributes = arguments.screenAttributes.mapValues { it.value.orEmpty() },
    )
  }
}
