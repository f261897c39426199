/*
 * Draws a Prop65 warning card: a rounded surface holding a row with a fixed warning icon and a
 * bold title, then a footnote-style subhead, then a button. All text and button content comes from
 * SwiftlyProp65ViewState. Colors and the corner shape are read from the LocalSwiftlyColors and
 * LocalSwiftlyShapes composition locals, so the card follows whatever theme provides them.
 */
package com.caltano.platform.componentlibrary.compose.molecule.swiftlyprop65

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyShapes
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.button.SwiftlyButton
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.componentlibrary.compose.painter
import com.caltano.platform.resources.images.SemanticImage
import com.caltano.platform.ui.componentCore.SwiftlyProp65ViewState

@Composable
public fun SwiftlyProp65(
    state: SwiftlyProp65ViewState,
    modifier: Modifier = Modifier,
) {
    // Modifier order matters here. The first padding sits outside the background and acts as a
    // margin, while the later paddings sit inside it and give medium horizontal, large top and
    // small bottom insets. fillMaxWidth comes last, so the card takes all the width left after the
    // outer margin.
    Column(
        verticalArrangement = Arrangement.spacedBy(SwiftlySpacing.small),
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .padding(SwiftlySpacing.large)
            .background(
                LocalSwiftlyColors.current.layoutSurfaceHigh,
                LocalSwiftlyShapes.current.roundedCornerStandard,
            )
            .padding(horizontal = SwiftlySpacing.medium, vertical = 0.dp)
            .padding(top = SwiftlySpacing.large, bottom = SwiftlySpacing.small)
            .fillMaxWidth(1f),
    ) {
        // titleText and leadingIcon row
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(SwiftlySpacing.small),
        ) {
            // The icon stays fixed at 20dp square whatever the text size, and the row centers it
            // vertically against the title.
            Image(
                painter = SemanticImage.Warning65.painter(),
                contentDescription = "Warning65",
                modifier = Modifier
                    .width(20.dp)
                    .height(20.dp),
            )

            SwiftlyText(
                text = state.titleText,
                style = SwiftlyTextStyle(typography = SwiftlyTypography.SubtitleBold, color = LocalSwiftlyColors.current.layoutOnSurface),
            )
        }

        // subheadText
        SwiftlyText(
            text = state.subheadText,
            style = SwiftlyTextStyle(typography = SwiftlyTypography.FootnoteMedium, color = LocalSwiftlyColors.current.layoutOnSurface),
        )

        // The button gets medium vertical padding on top of the small spacing the column already
        // puts between its children.
        SwiftlyButton(
            state = state.buttonViewState,
            modifier = Modifier
                .padding(vertical = SwiftlySpacing.medium),
        )
    }
}
