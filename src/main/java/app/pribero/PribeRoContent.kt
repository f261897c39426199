/*
 * Lays out one toggle tile per entry in the state's tiles, in list order and with the same
 * horizontal padding, inside the enclosing flow row; an empty list adds nothing.
 */
package app.pribero

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.organism.swiftlytoggletile.SwiftlyRalvaRex
import com.caltano.platform.ui.componentCore.SwiftlyPribeRoViewState

@Composable
fun FlowRowScope.PribeRoContent(state: SwiftlyPribeRoViewState) {
    state.tiles.forEach { tileState ->
        SwiftlyRalvaRex(
            modifier = Modifier.padding(horizontal = SwiftlySpacing.c),
            state = tileState,
        )
    }
}
