/*
 * Draws a capsule-shaped pager control: a 44dp-high row with an optional previous icon button, a
 * page label and an optional next icon button, all read from a SwiftlyPageIndicatorViewState. The
 * composable holds no state of its own. Taps go back to the caller through the state's
 * onPreviousTap and onNextTap callbacks. When either icon is null, a 44dp spacer takes its slot,
 * so the label keeps the same position.
 */
package com.caltano.platform.componentlibrary.compose.molecule.swiftlypageindicator

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.componentlibrary.compose.painter
import com.caltano.platform.componentlibrary.compose.util.roundedCorners
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.SwiftlyPageIndicatorViewState
import com.caltano.platform.util.testTag.TestTag

@Composable
public fun SwiftlyPageIndicator(
    state: SwiftlyPageIndicatorViewState,
    modifier: Modifier = Modifier,
) {
    val backgroundColor = LocalSwiftlyColors.current.accentsNeutralSurface
    // The corner radius equals the row height, and RoundedCornerShape clamps corners to half the
    // smaller side, so the ends become full semicircles of 22dp radius.
    val shape = RoundedCornerShape(44.dp)
    // The background is painted with the shape first, then the row clips its content, such as icon
    // click ripples, to its bounds. The row aligns to Top, but each child overrides this with
    // CenterVertically.
    Row(
        modifier = modifier
            .height(44.dp)
            .background(backgroundColor, shape)
            .roundedCorners(44.dp)
            .clipToBounds(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Copying the property into a local lets the null check smart-cast it for the painter()
        // call.
        val previousButtonIcon: SemanticIcon? = state.previousButtonIcon
        if (previousButtonIcon != null) {
            // The clickable sits before the padding, so the whole 44dp square takes taps while the
            // icon draws inside the horizontal inset. remember(state) reuses the same click lambda
            // across recompositions until a different state object arrives.
            Icon(
                painter = previousButtonIcon.painter(),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .size(44.dp)
                    .clickable(
                        onClick = remember(state) { { state.onPreviousTap() } },
                    )
                    .padding(horizontal = SwiftlySpacing.small)
                    .testTag(TestTag.IconButtonPreviousPage),
                tint = LocalSwiftlyColors.current.layoutOnSurface,
            )
        } else {
            // Keeps the text centered when there is no previous button
            Spacer(Modifier.width(44.dp))
        }

        // The minimum width includes the horizontal padding, because defaultMinSize is applied
        // outside it. With both button slots at 44dp, the row is at least 44 + 64 + 44 = 152dp
        // wide.
        SwiftlyText(
            text = state.pageIndicatorText,
            modifier = Modifier
                .defaultMinSize(minWidth = 64.dp)
                .padding(horizontal = SwiftlySpacing.extraSmall)
                .align(Alignment.CenterVertically)
                .testTag(TestTag.SwiftlyTextPageIndicator),
            style = SwiftlyTextStyle(
                typography = SwiftlyTypography.SubtitleMedium,
                color = LocalSwiftlyColors.current.layoutOnSurface,
            ),
            textAlignValue = TextAlign.Center,
        )

        // This mirrors the previous button, but it calls onNextTap and uses the next-page test
        // tag.
        val nextButtonIcon: SemanticIcon? = state.nextButtonIcon
        if (nextButtonIcon != null) {
            Icon(
                painter = nextButtonIcon.painter(),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .size(44.dp)
                    .clickable(
                        onClick = remember(state) { { state.onNextTap() } },
                    )
                    .padding(horizontal = SwiftlySpacing.small)
                    .testTag(TestTag.IconButtonNextPage),
                tint = LocalSwiftlyColors.current.layoutOnSurface,
            )
        } else {
            // Keeps the text centered when there is no next button
            Spacer(Modifier.width(44.dp))
        }
    }
}
