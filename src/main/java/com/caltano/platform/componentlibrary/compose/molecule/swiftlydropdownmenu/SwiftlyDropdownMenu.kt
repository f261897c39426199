/*
 * Renders a Material 3 dropdown menu whose open state and dismissal come from a
 * SwiftlyDropdownMenuViewState. The menu gets a rectangular themed background and a test tag. The
 * item list is drawn by DropdownMenuContent from the same state.
 */
package com.caltano.platform.componentlibrary.compose.molecule.swiftlydropdownmenu

import androidx.compose.foundation.background
import androidx.compose.material3.DropdownMenu
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.ui.componentCore.SwiftlyDropdownMenuViewState
import com.caltano.platform.util.testTag.TestTag
import dropdown.DropdownMenuContent

@Composable
fun SwiftlyDropdownMenu(
    state: SwiftlyDropdownMenuViewState,
    modifier: Modifier = Modifier,
) {
    DropdownMenu(
        modifier = modifier
            .background(
                color = LocalSwiftlyColors.current.layoutLightbox,
                shape = RectangleShape,
            )
            .testTag(TestTag.DropdownMenu),
        expanded = state.expanded,
        onDismissRequest = state.onDismissRequest,
    ) {
        // The whole view state is passed down, so the menu's visibility and its content come from
        // one object.
        DropdownMenuContent(viewState = state)
    }
}
