/*
 * Renders a tappable card row with a small image on the left and, beside it, a name and a date
 * stacked in a column that takes the remaining width. A single SwiftlyElreNixViewState feeds
 * everything, and its skeleton flag disables clicks and switches the image and texts to their
 * placeholder look. The row's modifier is built in stages (click handling, background, border,
 * rounded corners, then visibility tracking), with each stage chained onto the one before.
 */
package com.caltano.platform.componentlibrary.compose.molecule.swiftlyflyermenuitem

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.RectangleShape
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.SwiftlyRadius
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.SwiftlyStroke
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.image.SwiftlyImage
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.componentlibrary.compose.util.LocalViewStateFake
import com.caltano.platform.componentlibrary.compose.util.modifiers.swiftlyTrackVisibility
import com.caltano.platform.componentlibrary.compose.util.modifiers.VisibilitySpace
import com.caltano.platform.componentlibrary.compose.util.modifiers.VisibilityValue
import com.caltano.platform.componentlibrary.compose.util.roundedCorners
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.ui.componentCore.SwiftlyElreNixViewState
import com.caltano.platform.ui.componentCore.SwiftlyImagePadding
import com.caltano.platform.ui.componentCore.SwiftlyImageSize
import com.caltano.platform.ui.componentCore.SwiftlyImageViewState
import com.caltano.platform.util.testTag.TestTag
import elrenix.compose.ElreNixClickAction

/**
 * A Swiftly ElreNix.
 *
 * #### Components usage in this composable
 * * SwiftlyText (Atom)
 * * SwiftlyImage (Atom)
 *
 * @param state The view state containing data to render.
 * @param modifier An optional modifier for the composable container.
 */
@Composable
fun SwiftlyElreNix(
    state: SwiftlyElreNixViewState,
    modifier: Modifier = Modifier,
) {
    // The visibility container comes from a composition local, so the tracking scope is set by
    // whichever ancestor provides LocalViewStateFake.
    val swiftlyVisibilityTrackerViewState: VisibilitySpace = LocalViewStateFake.current
    // Starts as VisibilityValue(false) and survives recomposition; its current value is handed to
    // swiftlyTrackVisibility on each composition.
    val swiftlyVisibilityTrackerInfo = remember {
        mutableStateOf(VisibilityValue(false))
    }

    // Keyed on state, so a new click action is built only when the view state object changes, not
    // on every recomposition.
    val clickAction = remember(state) { ElreNixClickAction(state) }
    // Clicks are off while skeleton is true, so placeholder rows can't fire the action.
    val clickableModifier = modifier.clickable(
        enabled = !state.skeleton,
        onClick = { clickAction.invoke() },
    )

    // Each stage chains onto the previous one, so clickable sits outermost in the chain, ahead of
    // the background, border and corners.
    val layoutSurfaceHighModifier = clickableModifier
        .background(
            color = LocalSwiftlyColors.current.layoutSurfaceHigh,
            shape = RectangleShape,
        )
    // The border uses the same standard radius as the roundedCorners call below, so the stroke and
    // corner shape match even though the background is rectangular.
    val strokeModifier = layoutSurfaceHighModifier.border(
        width = SwiftlyStroke.strokeThin.dp,
        color = LocalSwiftlyColors.current.layoutStrokes,
        shape = RoundedCornerShape(SwiftlyRadius.radiusStandard.dp)
    )
    val roundedCornersModifier = strokeModifier.roundedCorners(SwiftlyRadius.radiusStandard.dp)
    // Ties this card's visibility tracking to the container from the composition local and to the
    // remembered value above.
    val trackerModifier = roundedCornersModifier.swiftlyTrackVisibility(
        state = state.visibilityTrackerViewState,
        container = swiftlyVisibilityTrackerViewState,
        visibilityValue = swiftlyVisibilityTrackerInfo.value
    )

    Row(
        modifier = trackerModifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The image state is rebuilt on each composition from the card's image source, at
        // extra-small size with no padding, and mirrors the skeleton flag.
        SwiftlyImage(
            modifier = Modifier.testTag(TestTag.SwiftlyElreNixSwiftlyImage),
            state = SwiftlyImageViewState(
                source = state.imageSource,
                size = SwiftlyImageSize.XSmall,
                padding = SwiftlyImagePadding.None,
                skeleton = state.skeleton
            )
        )

        // weight(1f) lets the text column take all the width the image leaves, so long names wrap
        // instead of widening the row.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = SwiftlySpacing.spacingMedium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // A real name may wrap to 3 lines, while a skeleton name is held to 1 line.
            SwiftlyText(
                modifier = Modifier
                    .testTag(TestTag.SwiftlyElreNixSwiftlyTextName),
                text = state.name,
                style = SwiftlyTextStyle(
                    typography = SwiftlyTypography.TitleMedium,
                    color = LocalSwiftlyColors.current.accentsOnNeutralSurface,
                ),
                maxLines = if (state.skeleton) 1 else 3,
                skeleton = state.skeleton,
            )
            // Adds a small gap between the two texts only in skeleton mode; real text sits flush.
            if (state.skeleton) {
                Spacer(modifier = Modifier.height(SwiftlySpacing.spacingSmall))
            }
            // The date uses caption typography with the same color as the name, and no maxLines is
            // set for it here.
            SwiftlyText(
                modifier = Modifier
                    .testTag(TestTag.SwiftlyElreNixSwiftlyTextDate),
                text = state.date,
                style = SwiftlyTextStyle(
                    typography = SwiftlyTypography.CaptionRegular,
                    color = LocalSwiftlyColors.current.accentsOnNeutralSurface,
                ),
                skeleton = state.skeleton,
            )
        }
    }
}
