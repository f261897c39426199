/*
 * Forwards any text callback to the state's expand handler and ignores the text.
 */
package app.pribero

import com.caltano.platform.ui.componentCore.SwiftlyPribeRoViewState

class PribeRoExpandListener(private val state: SwiftlyPribeRoViewState) : (String) -> Unit {
    override fun invoke(text: String) {
        state.onClickExpand()
    }
}
