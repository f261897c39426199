/*
 * Returns a copy of the debug menu state with selectedTopTabIndex set to the fixed value and every
 * other field unchanged.
 */
package app.debugmenu2

import com.caltano.platform.feature.debugmenu.presentation.DebugMenuModelState

class DebugMenuStateUpdater(
  private val value: Int
) : Function1<DebugMenuModelState, DebugMenuModelState>{
  override fun invoke(it: DebugMenuModelState): DebugMenuModelState {
    return it.copy(selectedTopTabIndex = value)
  }
}
