/*
 * Places the wrapped Placeable at offset (0, 0), the layout's top-left corner, when invoked in a
 * placement scope.
 */
package compose.layout

import androidx.compose.ui.layout.Placeable

class PlaceablePlacer(private val placeable: Placeable) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            placeable.place(0, 0)
        }
    }
}
