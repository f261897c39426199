/*
 * Applies one of two state updates to an untyped state, picked by kind. Kind 0 copies the page
 * model state with the internal name taken from the page arguments. Any other kind hands the view
 * model and the configuration state to applySealedClassOverride. A payload or state of the wrong
 * type throws ClassCastException.
 */
package app.ui.functions

import com.caltano.platform.feature.debugmenu.presentation.DefaultMutableConfigurationViewModel
import com.caltano.platform.feature.debugmenu.presentation.DefaultMutableConfigurationViewModel.MutableConfigurationState
import com.caltano.platform.ui.brandlandingpage.presentation.BriveTecPageArguments
import com.caltano.platform.ui.brandlandingpage.presentation.BriveTecPageModelState

// kind selects which state update is applied with the payload
class ArgumentsAndConfigReducer(
  @JvmField val payload: Any?,
  @JvmField val kind: Int,
) : (Any?) -> Any? {

  /**
   * Returns a new state object instead of changing the one passed in.
   */
  override fun invoke(state: Any?): Any? = when (kind) {
    0 -> {
      val arguments = payload as BriveTecPageArguments
      (state as BriveTecPageModelState).copy(briveTecPageInternalName = arguments.internalName)
    }
    else -> DefaultMutableConfigurationViewModel.applySealedClassOverride(
      payload as DefaultMutableConfigurationViewModel,
      state as MutableConfigurationState,
    )
  }
}
