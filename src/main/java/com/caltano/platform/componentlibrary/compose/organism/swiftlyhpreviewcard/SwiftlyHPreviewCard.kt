/*
 * Lays out one horizontal preview card from its view state: the image, then a column of the flag,
 * title, label and subtitle. state.skeleton governs loading. It drops the flag and switches each
 * text's skeleton modifier, while the image and the text styles stay the same.
 */
package com.caltano.platform.componentlibrary.compose.organism.swiftlyhpreviewcard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.image.SwiftlyImage
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.componentlibrary.compose.molecule.flag.SwiftlyFlag
import com.caltano.platform.componentlibrary.compose.util.swiftlySkeleton
import com.caltano.platform.ui.componentCore.SwiftlyHPreviewCardViewState

/**
 * A horizontal preview card: the image on the left, then the optional flag, the title, the label
 * and the subtitle. While loading, the texts are drawn as skeleton bars.
 */
@Composable
fun SwiftlyHPreviewCard(state: SwiftlyHPreviewCardViewState, modifier: Modifier = Modifier) {
    // 16dp (e) on both sides, and 8dp (c) between the image and the texts.
    Row(
        modifier = modifier.fillMaxWidth().padding(horizontal = SwiftlySpacing.e),
        horizontalArrangement = Arrangement.spacedBy(SwiftlySpacing.c),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The image gets no skeleton flag, so it is drawn the same while loading.
        SwiftlyImage(state = state.image)
        // 4dp (b) between the stacked texts.
        Column(verticalArrangement = Arrangement.spacedBy(SwiftlySpacing.b)) {
            // takeIf yields null while skeleton is true, so no flag is drawn then, even when the
            // state carries one. A null flag also draws nothing.
            state.flag?.takeIf { !state.skeleton }?.let { SwiftlyFlag(it) }
            // The title is the only text in BodyBold and layoutOnSurface; the label and the
            // subtitle share the secondary caption look.
            SwiftlyText(
                text = state.titleText,
                modifier = Modifier.swiftlySkeleton(state.skeleton),
                style = SwiftlyTextStyle(SwiftlyTypography.BodyBold, LocalSwiftlyColors.current.layoutOnSurface),
            )
            SwiftlyText(
                text = state.labelText,
                modifier = Modifier.swiftlySkeleton(state.skeleton),
                style = SwiftlyTextStyle(SwiftlyTypography.CaptionRegular, LocalSwiftlyColors.current.layoutOnSurfaceSecondary),
            )
            SwiftlyText(
                text = state.subtitleText,
                modifier = Modifier.swiftlySkeleton(state.skeleton),
                style = SwiftlyTextStyle(SwiftlyTypography.CaptionRegular, LocalSwiftlyColors.current.layoutOnSurfaceSecondary),
            )
        }
    }
}
