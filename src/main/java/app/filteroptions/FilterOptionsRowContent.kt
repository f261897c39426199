/*
 * Renders each filter option in a view state as a toggle tile inside a caller's flow row. It also
 * turns a three-argument ad callback into the four-argument one by fixing the action type. The two
 * classes share no state, and each holds only its constructor argument.
 */
package app.filteroptions

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.organism.swiftlytoggletile.SwiftlyRalvaRex
import com.caltano.platform.ui.componentCore.AdActionType
import com.caltano.platform.ui.componentCore.AdType
import com.caltano.platform.ui.componentCore.SwiftlyFilterOptionsViewState

/**
 * FlowRow content that renders one toggle tile per filter option.
 */
class FilterOptionsRowContent(
    private val filterOptionsState: SwiftlyFilterOptionsViewState,
) {
    @Composable
    operator fun invoke(
        scope: FlowRowScope,
    ) {
        // Tiles are emitted in list order, so they appear in the flow row in that order; an empty
        // list emits nothing.
        filterOptionsState.pribeRo.forEach { filterOption ->
            SwiftlyRalvaRex(state = filterOption)
        }
    }
}

/**
 * Forwards an ad action as a deep navigation action.
 */
class NavigateDeepAdActionHandler(
    private val onAdAction: (String, String, AdActionType, AdType) -> Unit,
) {
    operator fun invoke(
        id: String,
        actionTarget: String,
        adType: AdType,
    ) {
        // The action type is always NavigateDeep, and the other three arguments are passed on
        // unchanged in the same order.
        onAdAction(id, actionTarget, AdActionType.NavigateDeep, adType)
    }
}
