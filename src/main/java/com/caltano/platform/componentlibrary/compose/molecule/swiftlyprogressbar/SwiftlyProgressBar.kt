/*
 * Draws a horizontal progress bar with a caption row that holds a status identifier, the current
 * progress text and an optional total text. The public composable picks a gap between the bar and
 * the caption from the size type. It then calls one of two helpers, chosen by the text position,
 * which emit the caption and the bar in opposite order inside its Column. The bar is a full-width
 * track with an indicator over it whose width is the progress fraction. The indicator's colour,
 * and the total text's colour, switch once progress reaches 1.
 */
package com.caltano.platform.componentlibrary.compose.molecule.swiftlyprogressbar

import androidx.compose.ui.unit.dp
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.SwiftlyRadius
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.statusidentifier.SwiftlyStatusIdentifier
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.componentlibrary.compose.util.roundedCorners
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.ui.componentCore.SwiftlyProgressBarSizeType
import com.caltano.platform.ui.componentCore.SwiftlyProgressBarTextPosition
import com.caltano.platform.ui.componentCore.SwiftlyProgressBarViewState
import com.caltano.platform.util.testTag.TestTag

/**
 * A molecule showing a progress bar together with a [SwiftlyStatusIdentifier] and [SwiftlyText] for the
 * current and, optionally, the total progress.
 *
 * [SwiftlyProgressBarTextPosition] places the [SwiftlyText] either TopTrailing or BottomTrailing compared to the
 * progress bar. [SwiftlyProgressBarSizeType] sets the thickness of the progress bar and the spacing between
 * the bar and the text.
 */
@Composable
fun SwiftlyProgressBar(
    state: SwiftlyProgressBarViewState,
) {
    // The bold variant gets the smaller gap and the thin variant the larger one, so the caption
    // sits closer to the thicker bar.
    val verticalSpacing = when (state.sizeType) {
        SwiftlyProgressBarSizeType.Bold -> SwiftlySpacing.spacingXSmall
        SwiftlyProgressBarSizeType.Thin -> SwiftlySpacing.spacingSmall
    }
    // The helpers below emit two siblings with no container of their own, so this Column is what
    // stacks them with the chosen gap.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.spacedBy(verticalSpacing),
    ) {
        // Only the order of the two children changes here; both branches pass the same state
        // through unchanged.
        when (state.textPosition) {
            SwiftlyProgressBarTextPosition.TopTrailing -> {
                ProgressBarWithTopTrailingText(state = state)
            }

            SwiftlyProgressBarTextPosition.BottomTrailing -> {
                ProgressBarWithBottomTrailing(state = state)
            }
        }
    }
}

/**
 * Emits the caption first and the bar second, so the text sits above the bar; it relies on the
 * caller's Column for vertical stacking.
 */
@Composable
internal fun ProgressBarWithTopTrailingText(
    state: SwiftlyProgressBarViewState,
) {
    ProgressTrailingText(state = state)

    ProgressBar(state = state)
}

/**
 * Same two children as the top variant, but in reverse order, so the text sits below the bar.
 */
@Composable
internal fun ProgressBarWithBottomTrailing(
    state: SwiftlyProgressBarViewState,
) {
    ProgressBar(state = state)

    ProgressTrailingText(state = state)
}

/**
 * Thin wrapper that forwards the whole state to the indicator composable.
 */
@Composable
internal fun ProgressBar(
    state: SwiftlyProgressBarViewState,
) {
    MultipleLinearProgressIndicator(
        state = state,
    )
}

@Composable
internal fun MultipleLinearProgressIndicator(
    state: SwiftlyProgressBarViewState,
) {
    val shape = RoundedCornerShape(SwiftlyRadius.radiusStandard.dp) // corner radius for track and indicator
    // Bold bars use the large spacing token as their thickness, and thin bars the small one.
    val height = when (state.sizeType) {
        SwiftlyProgressBarSizeType.Bold -> SwiftlySpacing.spacingLarge
        SwiftlyProgressBarSizeType.Thin -> SwiftlySpacing.spacingSmall
    }
    // A null stroke makes the border step below fall back to the unmodified modifier, so thin bars
    // draw no border at all.
    val borderStroke = when (state.sizeType) { // Stroke applies both to track and indicator
        SwiftlyProgressBarSizeType.Bold -> BorderStroke(SwiftlySpacing.spacingXSmall, LocalSwiftlyColors.current.layoutSurfaceHigh)
        SwiftlyProgressBarSizeType.Thin -> null
    }
    // Any progress below 1 uses the fill colour, and 1 or more switches to the success colour, so
    // a full bar reads as complete.
    val indicatorColor = if (state.progress < 1f) {
        LocalSwiftlyColors.current.rewardsCardRewardsCardProgressBarFill
    } else {
        LocalSwiftlyColors.current.additionalSuccess
    }

    // Box children are layered in order, so the indicator is drawn on top of the track; the
    // indicator's width is the progress fraction of the available width, e.g. 0.25 fills a
    // quarter, while the track always fills the whole width.
    Box(
        modifier = Modifier.testTag(TestTag.ProgressBar),
    ) {
        // Track with optional stroke
        Box(
            modifier = Modifier
                .fillMaxWidth(1f)
                .height(height)
                .background(color = LocalSwiftlyColors.current.layoutStrokes, shape = shape)
                .roundedCorners(SwiftlyRadius.radiusStandard.dp)
                .let { modifier ->
                    borderStroke?.let { modifier.border(it.width, it.brush, shape) } ?: modifier
                }.testTag(TestTag.ProgressBarBackground),
        )

        // Indicator with optional stroke
        Box(
            modifier = Modifier
                .fillMaxWidth(state.progress)
                .height(height)
                .background(color = indicatorColor, shape = shape)
                .roundedCorners(SwiftlyRadius.radiusStandard.dp)
                .let { modifier ->
                    borderStroke?.let { modifier.border(it.width, it.brush, shape) } ?: modifier
                }.testTag(TestTag.ProgressBarIndicator),
        )
    }
}

@Composable
internal fun ProgressTrailingText(
    state: SwiftlyProgressBarViewState,
) {
    // One caption typography is shared by the current and total texts so they line up as a single
    // run.
    val textStyle = SwiftlyTypography.CaptionRegular

    Row(
        modifier = Modifier.fillMaxWidth(1f),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The identifier comes first in the row, and the current text follows it after a small
        // start padding.
        SwiftlyStatusIdentifier(viewState = state.statusIdentifierViewState)

        SwiftlyText(
            text = state.currentProgressText,
            modifier = Modifier
                .padding(start = SwiftlySpacing.spacingSmall)
                .testTag(TestTag.ProgressTrailingTextCurrent),
            style = SwiftlyTextStyle(
                typography = textStyle,
                color = LocalSwiftlyColors.current.layoutOnSurface,
            ),
        )

        // The total text is drawn only when it is non-null and non-empty, and it uses the
        // secondary colour until progress reaches 1, after which it matches the current text's
        // colour.
        state.totalProgressText
            ?.takeIf { it.isNotEmpty() }
            ?.let { totalProgressText ->
                val painter =
                    if (state.progress < 1f) {
                        LocalSwiftlyColors.current.layoutOnSurfaceSecondary
                    } else {
                        LocalSwiftlyColors.current.layoutOnSurface
                    }

                SwiftlyText(
                    text = totalProgressText,
                    modifier = Modifier
                        .padding(start = SwiftlySpacing.spacingXSmall)
                        .testTag(TestTag.ProgressTrailingTextTotal),
                    style = SwiftlyTextStyle(
                        typography = textStyle,
                        color = painter,
                    ),
                )
            }
    }
}
