/*
 * Draws a centered, full-width page indicator row. With two or fewer pages it draws one circular
 * pip per page and animates the current pip to a larger size and full opacity. With more pages it
 * hands the whole view state to SwiftlyPipsContent inside a fixed-height box. Pip colors come from
 * LocalSwiftlyColors, so they follow the active theme.
 */
package com.caltano.platform.componentlibrary.compose.organism.swiftlypips

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import app.ui.pips.SwiftlyPipsContent
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.ui.componentCore.SwiftlyPipsViewState
import com.caltano.platform.util.testTag.TestTag

@Composable
public fun SwiftlyPips(swiftlyPipsViewState: SwiftlyPipsViewState) {
    val pageCount = swiftlyPipsViewState.pageCount
    val currentIndex = swiftlyPipsViewState.currentPageIndex

    Row(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth(fraction = 1f)
            .testTag(TestTag.SwiftlyPipsPageIndicator),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With pageCount 0 the loop runs no times and the row is empty; with pageCount 2 and
        // currentIndex 1, pip 0 is faded and small while pip 1 is opaque and large.
        if (pageCount <= 2) {
            for (i in 0 until pageCount) {
                // A currentIndex outside 0 until pageCount matches no pip, so every pip is drawn
                // faded.
                val pipColor = if (i == currentIndex) {
                    LocalSwiftlyColors.current.accentsOnNeutralSurface.copy(alpha = 1f)
                } else {
                    LocalSwiftlyColors.current.accentsOnNeutralSurface.copy(
                        alpha = 0.2f,
                    )
                }
                // Each pip animates its own color and size, so on a page change the old pip fades
                // and shrinks while the new one brightens and grows.
                val animatePipColor = animateColorAsState(
                    targetValue = pipColor,
                )
                val pipSize = animateDpAsState(
                    targetValue = if (i == currentIndex) {
                        SwiftlySpacing.d
                    } else {
                        SwiftlySpacing.c
                    },
                    label = "",
                )

                // Padding comes before clip, background and size, so spacing b surrounds the
                // circle instead of shrinking it.
                Box(
                    modifier = Modifier
                        .padding(
                            all = SwiftlySpacing.b,
                        )
                        .clip(shape = CircleShape)
                        .background(animatePipColor.value)
                        .size(pipSize.value)
                        .testTag(TestTag.PageIndicator),
                )
            }
        } else {
            // The height is fixed at g while the width wraps to whatever SwiftlyPipsContent draws.
            BoxWithConstraints(
                modifier = Modifier
                    .height(SwiftlySpacing.g)
                    .wrapContentWidth(),
            ) {
                SwiftlyPipsContent(swiftlyPipsViewState)
            }
        }
    }
}
