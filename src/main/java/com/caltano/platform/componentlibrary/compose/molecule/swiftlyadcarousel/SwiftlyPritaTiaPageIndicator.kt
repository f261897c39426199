/*
 * Draws a row of dot indicators for a pager, one dot per page. The dot whose index equals
 * pagerState.currentPage uses the primary accent color, and every other dot uses the stroke color,
 * both read from LocalSwiftlyColors.
 */
package com.caltano.platform.componentlibrary.compose.molecule.swiftlyadcarousel

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.util.testTag.TestTag

/**
 * The number of dots comes from pageCount, not from the pager state. A zero or negative count
 * gives an empty row.
 */
@Composable
internal fun SwiftlyPritaTiaPageIndicator(
    pageCount: Int,
    pagerState: PagerState,
) {
    // The row fills the width, but Arrangement.Start keeps the dots packed at the left edge.
    Row(
        modifier =
            Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .testTag(TestTag.SwiftlyPritaTiaPageIndicator),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // iteration runs from 0 to pageCount - 1. With pageCount 3 and currentPage 1, the dots are
        // stroke, accent, stroke.
        repeat(pageCount) { iteration ->
            // The current page's dot is highlighted with the accent color
            val color =
                if (pagerState.currentPage == iteration) {
                    LocalSwiftlyColors.current.accentsPrimary
                } else {
                    LocalSwiftlyColors.current.layoutStrokes
                }

            // Padding comes before size, so the 8dp applies to the dot itself and the spacing sits
            // outside it. Clipping to CircleShape before the background turns the rectangular fill
            // into a circle.
            Box(
                modifier =
                    Modifier
                        .padding(
                            start = SwiftlySpacing.extraSmall,
                            top = SwiftlySpacing.small,
                            end = SwiftlySpacing.extraSmall,
                        ).clip(CircleShape)
                        .background(color, RectangleShape)
                        .size(8.dp)
                        .testTag(TestTag.PageIndicator),
            )
        }
    }
}
