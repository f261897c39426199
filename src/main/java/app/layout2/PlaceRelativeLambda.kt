/*
 * Placement block that puts one child at the origin, mirrored to the right edge in right-to-left
 * layouts.
 */
package app.layout2

import androidx.compose.ui.layout.Placeable

internal class PlaceRelativeLambda(
    val placeable: Placeable,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val scope = p1 as Placeable.PlacementScope
        with(scope) {
            placeable.placeRelative(0, 0)
        }
        return Unit
    }
}
