package com.caltano.platform.componentlibrary.compose.util.modifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.IntSize
import app.callbacks2.StoreSearchWaysToShopAction
import app.visibility.VisibilityTrackerCallback
import com.caltano.platform.ui.componentCore.SwiftlyVisibilityTrackerViewState

/**
 * Visibility tracking for composables.
 *
 * 1. Mark the parent with [setAsVisibilityContainer] so it serves as a [VisibilitySpace].
 * @see setAsVisibilityContainer
 *
 * 2. Track a component against the [VisibilitySpace] from step 1.
 * @see swiftlyTrackVisibility
 */

fun Modifier.swiftlyTrackVisibility(
    state: SwiftlyVisibilityTrackerViewState?,
    container: VisibilitySpace,
    visibilityValue: VisibilityValue
): Modifier = onGloballyPositioned(
    VisibilityTrackerCallback(
        container,
        state,
        visibilityValue,
    )
)

/**
 * Register this on the parent before children call swiftlyTrackVisibility with the same container.
 */
fun Modifier.setAsVisibilityContainer(container: VisibilitySpace): Modifier {
    val onPositioned = StoreSearchWaysToShopAction(container, 1)
    return onGloballyPositioned { onPositioned.invoke(it) }
}

/**
 * Widens the integer size to floats. Example: offset (10.5, 20) and size 100×50 give left 10.5,
 * top 20, right 110.5, bottom 70.
 */
fun FloatRect(offset: FloatOffset, size: IntSize): FloatRect = FloatRect(
    offset.x,
    offset.y,
    offset.x + size.width,
    offset.y + size.height,
)
