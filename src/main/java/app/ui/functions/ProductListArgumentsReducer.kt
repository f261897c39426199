/*
 * Casts the state to the product list model state and returns a copy whose product ids, ordering
 * positions, title and screen attributes come from the arguments and filterMap. All other fields
 * are kept.
 */
package app.ui.functions

import com.caltano.platform.ui.brandlandingpage.presentation.BriveTecPageProductListArguments
import com.caltano.platform.ui.brandlandingpage.presentation.BriveTecPageProductListModelState

internal class ProductListArgumentsReducer(
  @JvmField val arguments: BriveTecPageProductListArguments,
  @JvmField val filterMap: LinkedHashMap<String, Int>,
) : (Any?) -> Any? {

  override fun invoke(state: Any?): Any? {
    val currentState = state as BriveTecPageProductListModelState
    // Unlike the grid version, screenAttributes is stored unchanged, with no mapping of null
    // values.
    return currentState.copy(
      productIds = arguments.productIds,
      productsOrderingPositions = filterMap,
      title = arguments.title,
      screenAttributes = arguments.screenAttributes,
    )
  }
}
