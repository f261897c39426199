/*
 * Draws one full-width row on the layoutSurfaceHigh colour. On the left is up to three lines of
 * text, and on the right is a status tag, with both centred vertically. The row responds to taps
 * only while its view state carries a tapAction. Spacing comes from SwiftlySpacing, and the whole
 * row carries the SwiftlyLocationRow test tag.
 */
package com.caltano.platform.componentlibrary.compose.organism.swiftlylocationrow

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.atom.tag.SwiftlyStatusTag
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.ui.componentCore.SwiftlyLocationRowViewState
import com.caltano.platform.util.testTag.TestTag

@Composable
fun SwiftlyLocationRow(
    state: SwiftlyLocationRowViewState,
    modifier: Modifier = Modifier
) {
    // One itemSpacing value serves as both the vertical padding and the gap between the text and
    // the tag.
    val layoutSpacing = SwiftlySpacing.itemSpacing
    // clickable comes after padding, so the tap target is the inner area only. The row is
    // clickable only while tapAction is non-null, and the action hands on the row's id.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(LocalSwiftlyColors.current.layoutSurfaceHigh, RectangleShape)
            .padding(horizontal = SwiftlySpacing.horizontalPadding, vertical = layoutSpacing)
            .clickable(enabled = state.tapAction != null) { state.tapAction?.invoke() }
            .testTag(TestTag.SwiftlyLocationRow),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(layoutSpacing)
    ) {
        SwiftlyText(
            viewState = state.rowTextViewState,
            modifier = Modifier.weight(1f),
            maxLines = 3
        )
        SwiftlyStatusTag(viewState = state.statusTag)
    }
}
