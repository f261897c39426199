/*
 * Placement block that places one child at fixed coordinates captured when the block is built.
 */
package app.layout2

import androidx.compose.ui.layout.Placeable

internal class PlaceLambda(
    val x: Int,
    val y: Int,
    val placeable: Placeable,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val scope = p1 as Placeable.PlacementScope
        with(scope) {
            placeable.place(x, y)
        }
        return Unit
    }
}
