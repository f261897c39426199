/*
 * Applies one of two updates, picked by kind. Kind 0 puts a product component view state's card
 * states into the grid model state. Every other kind sets the service environment on the debug
 * tools state. Each path returns a copy, and a wrong type throws ClassCastException.
 */
package app.ui.functions

import com.caltano.platform.feature.debugmenu.presentation.DebugToolsState
import com.caltano.platform.feature.products.presentation.api.viewmodel.ProductComponentViewState
import com.caltano.platform.framework.config.ServiceEnvironment
import com.caltano.platform.ui.brandlandingpage.presentation.BriveTecPageProductGridModelState
import com.caltano.platform.ui.componentCore.SwiftlyHProductCardViewState

class ProductStateReducer(
  @JvmField val payload: Any?,
  @JvmField val kind: Int,
) : (Any?) -> Any? {

  /**
   * The list cast in kind 0 is unchecked, so its elements are not type-checked at that point.
   */
  override fun invoke(state: Any?): Any? {
    return when (kind) {
      0 -> {
        // Only the nested productComponentViewStates are taken from the payload, as the grid's
        // card states.
        val viewState = payload as ProductComponentViewState<*>
        (state as BriveTecPageProductGridModelState)
          .copy(
            hProductCardViewStates = viewState.productComponentViewStates as List<SwiftlyHProductCardViewState>,
          )
      }
      else -> {
        // Every kind other than 0 reaches this branch, so kind 1 and kind 7 both set the
        // environment.
        val blubberServiceEnv = payload as ServiceEnvironment
        (state as DebugToolsState).copy(serviceEnvironment = blubberServiceEnv)
      }
    }
  }
}
