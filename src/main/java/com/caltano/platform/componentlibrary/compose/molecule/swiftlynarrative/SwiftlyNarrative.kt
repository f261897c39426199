/*
 * Lays out one narrative as a full-width row: an image when the state has one, a fixed gap, then a
 * title above a description. Every value shown comes from SwiftlyNarrativeViewState, and its
 * skeleton flag swaps both texts for underscore placeholders and is also passed on to each
 * SwiftlyText.
 */
package com.caltano.platform.componentlibrary.compose.molecule.swiftlynarrative

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.image.SwiftlyImage
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.ui.componentCore.SwiftlyNarrativeViewState
import com.caltano.platform.util.testTag.TestTag

/**
 * Displays Narrative.
 *
 * @param state Configurable state for the Narrative
 * @param modifier Optional custom styling to be customised for this component when in use.
 */
@Composable
public fun SwiftlyNarrative(
    state: SwiftlyNarrativeViewState,
    modifier: Modifier = Modifier,
) {
    // fillMaxWidth comes before the caller's modifier in the chain, so the row spans the full
    // width first and caller modifiers are applied after it.
    Row(
        modifier = Modifier.fillMaxWidth().then(modifier),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // When imageState is null no image is drawn, and the row starts with the spacer instead.
        state.imageState?.let { imageState ->
            SwiftlyImage(
                state = imageState,
                modifier =
                    Modifier.padding(vertical = SwiftlySpacing.b)
                        .testTag(TestTag.SwiftlyNarrativeSwiftlyImage),
            )
        }
        // This gap is added whether or not an image is present, so the text column is always inset
        // by SwiftlySpacing.e from the row's start.
        Spacer(modifier = Modifier.size(SwiftlySpacing.e))
        Column(
            verticalArrangement = Arrangement.Top,
        ) {
            // Placeholder text shown while the skeleton is displayed
            val titleText = if (state.skeleton) "_".repeat(16) else state.titleText
            val descriptionText =
                if (state.skeleton) "_".repeat(24) else state.descriptionText

            // Title and description share the layoutOnSurface colour and differ only in
            // typography, TitleBold here and BodyRegular below.
            SwiftlyText(
                text = titleText,
                modifier = Modifier.testTag(TestTag.SwiftlyNarrativeTitle),
                style =
                    SwiftlyTextStyle(
                        typography = SwiftlyTypography.TitleBold,
                        color = LocalSwiftlyColors.current.layoutOnSurface,
                    ),
                skeleton = state.skeleton,
            )

            // SwiftlySpacing.c separates title from description in both normal and skeleton modes.
            Spacer(modifier = Modifier.height(SwiftlySpacing.c))

            SwiftlyText(
                text = descriptionText,
                modifier = Modifier.testTag(TestTag.SwiftlyNarrativeDescription),
                style =
                    SwiftlyTextStyle(
                        typography = SwiftlyTypography.BodyRegular,
                        color = LocalSwiftlyColors.current.layoutOnSurface,
                    ),
                skeleton = state.skeleton,
            )
        }
    }
}
