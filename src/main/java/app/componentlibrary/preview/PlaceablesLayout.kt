/*
 * Places every measured child at (0, 0) in list order, so later children draw over earlier ones;
 * placeRelative mirrors that origin in right-to-left layouts.
 */
package app.componentlibrary.preview

import androidx.compose.ui.layout.Placeable

class PlaceablesLayout(
    private val placeables: ArrayList<Placeable>,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(p1: Placeable.PlacementScope) {
        placeables.forEach { placeable ->
            with(p1) {
                placeable.placeRelative(0, 0)
            }
        }
    }
}
