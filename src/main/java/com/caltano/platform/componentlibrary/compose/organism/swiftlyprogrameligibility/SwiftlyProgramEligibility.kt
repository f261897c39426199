/*
 * Draws a program eligibility block: a headline, then a horizontally scrolling lazy row with one
 * circular image and a centred title for each eligible program. When the state asks for it, the
 * image URLs are preloaded in a side effect that runs alongside composition. The caller's modifier
 * is applied to the row, not to the outer column.
 */
package com.caltano.platform.componentlibrary.compose.organism.swiftlyprogrameligibility

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.image.SwiftlyImage
import com.caltano.platform.componentlibrary.compose.atom.image.value
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyheadline.SwiftlyHeadline
import com.caltano.platform.componentlibrary.compose.util.preloadImage
import com.caltano.platform.ui.componentCore.SwiftlyImageSize
import com.caltano.platform.ui.componentCore.SwiftlyProgramEligibilityViewState

/**
 * # SwiftlyProgramEligibility
 *
 * Renders a [SwiftlyProgramEligibilityViewState]: a headline above a horizontal row of eligible programs.
 */
@Composable
fun SwiftlyProgramEligibility(
    state: SwiftlyProgramEligibilityViewState,
    modifier: Modifier = Modifier
) {
    // The flag is read on each recomposition: if it becomes true later, the effect starts then; if
    // it becomes false, the effect leaves composition and its coroutine is cancelled.
    if (state.shouldPrecacheImages) {
        // Keyed on Unit, so the preload runs once each time this enters composition and does not
        // restart when eligibleFor changes.
        LaunchedEffect(Unit) {
            state.eligibleFor.forEach { eligibilityState ->
                preloadImage(eligibilityState.imageSource.urlString)
            }
        }
    }
    Column(
        horizontalAlignment = Alignment.Start
    ) {
        SwiftlyHeadline(state = state.headline)
        // Receives the caller's modifier, so sizing or padding passed in affects only the program
        // row and not the headline above it.
        LazyRow(
            horizontalArrangement = Arrangement.spacedBy(SwiftlySpacing.itemSpacing),
            contentPadding = PaddingValues(horizontal = SwiftlySpacing.itemSpacing),
            modifier = modifier
        ) {
            // Items are addressed by position rather than by key, so each slot's identity follows
            // its index rather than the program shown in it.
            items(count = state.eligibleFor.size) { index ->
                state.eligibleFor[index].let { eligibilityState ->
                    Column(
                        modifier = Modifier.widthIn(max = SwiftlyImageSize.XSmall.value),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        SwiftlyImage(
                            state = eligibilityState.imageViewState,
                            modifier = Modifier.clip(CircleShape)
                        )
                        // The title is centred and limited to two lines inside a column capped at
                        // the XSmall image width, so a long name cannot make its item wider than
                        // the image.
                        SwiftlyText(
                            text = eligibilityState.titleText,
                            modifier = Modifier.padding(top = SwiftlySpacing.labelSpacing),
                            style = SwiftlyTextStyle(
                                typography = SwiftlyTypography.FootnoteBold,
                                color = LocalSwiftlyColors.current.layoutOnSurface
                            ),
                            textAlignValue = TextAlign.Center,
                            maxLines = 2
                        )
                    }
                }
            }
        }
    }
}
