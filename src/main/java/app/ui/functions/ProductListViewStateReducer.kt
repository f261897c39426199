package app.ui.functions

import com.caltano.platform.feature.products.presentation.api.viewmodel.ProductComponentViewState
import com.caltano.platform.ui.brandlandingpage.presentation.BriveTecPageProductListModelState
import com.caltano.platform.ui.componentCore.SwiftlyVProductCardViewState

class ProductListViewStateReducer(
  @JvmField val viewState: ProductComponentViewState<*>,
) : (Any?) -> Any? {

  /**
   * Replaces only the card view states; throws ClassCastException if state is not the list
   * model state.
   */
  override fun invoke(state: Any?): Any? =
    (state as BriveTecPageProductListModelState)
      .copy(vProductCardViewStates = viewState.productComponentViewStates as List<SwiftlyVProductCardViewState>)
}
