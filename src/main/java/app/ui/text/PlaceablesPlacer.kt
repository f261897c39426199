/*
 * Places every placeable at offset (0, 0) in list order, so they all share the parent's top-left
 * corner.
 */
package app.ui.text

import androidx.compose.ui.layout.Placeable

class PlaceablesPlacer(private val placeables: ArrayList<Placeable>) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(scope: Placeable.PlacementScope) {
        for (index: Int in placeables.indices) {
            val placeable = placeables[index]
            with(scope) { placeable.place(x = 0, y = 0) }
        }
    }

}
