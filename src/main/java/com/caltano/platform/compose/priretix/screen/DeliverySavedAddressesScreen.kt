/*
 * Renders a full-screen column with an optional empty-state message above a vertical list, both
 * taken from the given view state. The composable holds no state, so the view state alone decides
 * what is shown.
 */
package com.caltano.platform.compose.priretix.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.container.swiftlyverticallist.SwiftlyVerticalList
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.feature.priretix.presentation.savedaddresses.DeliverySavedAddressesViewState
import com.caltano.platform.util.testTag.TestTag

@Composable
fun DeliverySavedAddressesScreen(
    viewState: DeliverySavedAddressesViewState,
) {
    // Background comes before padding, so it fills the whole screen; the second padding adds 48 dp
    // plus standard spacing below, making the bottom inset 48 dp plus twice the standard spacing.
    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .background(LocalSwiftlyColors.current.layoutSurfaceLow, RectangleShape)
                .padding(horizontal = SwiftlySpacing.standard, vertical = SwiftlySpacing.standard)
                .padding(bottom = 48.dp + SwiftlySpacing.standard),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A null emptyText draws nothing, so the list starts at the top.
        viewState.emptyText?.let {
            SwiftlyText(
                it,
                modifier = Modifier.padding(SwiftlySpacing.standard),
            )
        }
        // The list is drawn even while the empty message shows; the test tag lets UI tests find
        // it.
        SwiftlyVerticalList(
            viewState.verticalListViewState,
            modifier = Modifier.testTag(TestTag.SwiftlyVerticalListResult),
        )
    }
}
