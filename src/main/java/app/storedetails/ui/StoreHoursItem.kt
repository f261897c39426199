/*
 * Renders one store hours block, used for department rows, and builds a full-width background
 * modifier from a view state.
 */
package app.storedetails.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.RectangleShape
import com.caltano.platform.componentlibrary.compose.molecule.swiftlystorehours.SwiftlyStoreHours
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.componentlibrary.compose.util.toColor
import com.caltano.platform.ui.componentCore.SwiftlyCalreNiaViewState
import com.caltano.platform.ui.componentCore.SwiftlyStoreHoursViewState
import com.caltano.platform.util.testTag.TestTag
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth

@Composable
internal fun StoreHoursItem(state: SwiftlyStoreHoursViewState) {
    // Reuses the opening hours test tag, so each department block carries the same tag as the main
    // store timetable.
    SwiftlyStoreHours(
        state = state,
        modifier = Modifier.testTag(TestTag.StoreDetailsOpeningHours),
    )
}

// Full-width background in the image's colour; clickable only when the state has a click handler.
internal fun Modifier.calreNiaBackground(state: SwiftlyCalreNiaViewState): Modifier = composed {
    // When onClick is set, a tap calls it with the state's id; when it is null, the same
    // background and width are built without a click handler.
    state.onClick?.let { onClick ->
        background(color = state.background.toColor(), shape = RectangleShape)
            .fillMaxWidth()
            .clickable { onClick(state.id) }
    } ?: background(color = state.background.toColor(), shape = RectangleShape)
        .fillMaxWidth()
}
