/*
 * Places each measured page's placeables on layers at their stored offsets, shifted by the page's
 * `c`. The scope's `a` flag is set true before the loop and false after it, and the trigger state
 * is read at the end.
 */
package pager

import androidx.compose.foundation.internal.throwIllegalArgumentException
import androidx.compose.foundation.pager.MeasuredPage
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.util.fastForEach

private class PagerPlacementBlock(
    private val stateTrigger: MutableState<*>,
    private val measuredPages: MutableList<MeasuredPage>
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        scope.a = true
        with(scope) {
            measuredPages.fastForEach { measuredPage ->
                val placeables = measuredPage.b
                val placeWithoutMirroring = measuredPage.h
                // A page whose `l` is Int.MIN_VALUE stops placement with an exception, and pages
                // before it in the list stay placed.
                if (measuredPage.l == Int.MIN_VALUE) {
                    throwIllegalArgumentException("position() should be called first")
                }
                repeat(placeables.size) { index ->
                    val placeable = placeables[index]
                    // For index 1 the pair is entries 2 and 3, so entries 10 and 20 with a `c` of
                    // (5, 5) give (15, 25).
                    val offsets = measuredPage.j
                    // Offsets are stored as consecutive (x, y) pairs.
                    val offset = IntOffset(offsets[index * 2], offsets[index * 2 + 1]) + measuredPage.c
                    // placeRelativeWithLayer mirrors x in right-to-left layouts, while
                    // placeWithLayer keeps the offset as given.
                    if (placeWithoutMirroring) {
                        placeable.placeWithLayer(offset)
                    } else {
                        placeable.placeRelativeWithLayer(offset)
                    }
                }
            }
        }
        scope.a = false
        // Reading the state during placement lets a change to it trigger a new placement.
        @Suppress("UNUSED_EXPRESSION")
        stateTrigger.value
    }
}
