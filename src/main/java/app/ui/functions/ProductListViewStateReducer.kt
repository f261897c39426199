package app.ui.functions

import com.caltano.platform.feature.products.presentation.api.viewmodel.ProductComponentViewState
import com.caltano.platform.ui.brandlandingpage.presentation.BriveTecPageProductListModelState

class ProductListViewStateReducer(
  @JvmField val viewState: ProductComponentViewState,
) : (Any?) -> Any? {

  /**
   * Replaces only productComponentViewState; throws ClassCastException if state is not the list
   * model state.
   */
  override fun invoke(state: Any?): Any? =
    (state as BriveTecPageProductListModelState)
      .copy(productComponentViewState = viewState.productComponentViewStates)
}
