/*
 * Layout callback that converts a measured pixel width to Dp with the given density and writes it
 * into a state, so composables reading that state recompose when the width changes.
 */
package ui.measure

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

class DpWidthCallback(
    private val density: Density,
    private val dpState: MutableState<Dp>
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        dpState.value = density.run { coordinates.size.width.toDp() }
    }
}
