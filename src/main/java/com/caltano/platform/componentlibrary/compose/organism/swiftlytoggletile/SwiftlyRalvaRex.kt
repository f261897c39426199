/*
 * Draws a filter chip whose selection, label, leading icon and click handling all come from the
 * passed view state. Its shape, fill and border come from the Swiftly theme locals. When selected,
 * the chip fills with the neutral accent and its border takes the same color. The leading icon
 * colors are transparent in both enabled and disabled states.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package com.caltano.platform.componentlibrary.compose.organism.swiftlytoggletile

import androidx.compose.ui.unit.dp
import androidx.compose.foundation.BorderStroke
import androidx.compose.material.ChipDefaults
import androidx.compose.material.FilterChip
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyShapes
import com.caltano.platform.componentlibrary.compose.SwiftlyStroke
import com.caltano.platform.ui.componentCore.SwiftlyRalvaRexViewState
import app.ralvarex.RalvaRexChipContent
import app.ralvarex.RalvaRexClickAction
import app.ralvarex.RalvaRexIcon

@Composable
internal fun SwiftlyRalvaRex(
        modifier: Modifier = Modifier,
        state: SwiftlyRalvaRexViewState
) {
    // Feeds the chip's selected flag, so the selected colors and the border choice below both
    // follow this one value.
    val isChecked = state.isChecked
    val chipShape = LocalSwiftlyShapes.current.roundedCornerStandard
    // Leading icon tints are transparent. Any visible icon must therefore draw its own colors
    // rather than rely on the chip's tint.
    val chipColors =
            ChipDefaults.filterChipColors(
                    backgroundColor = LocalSwiftlyColors.current.layoutSurfaceLow,
                    contentColor = LocalSwiftlyColors.current.accentsNeutral,
                    leadingIconColor = Color.Transparent,
                    disabledLeadingIconColor = Color.Transparent,
                    selectedBackgroundColor = LocalSwiftlyColors.current.accentsNeutral,
                    selectedContentColor = LocalSwiftlyColors.current.accentsOnNeutral,
            )
    // A selected chip gets the same border color as its selected background, so the border merges
    // into the fill. An unselected chip gets a separate surface shade that outlines the low
    // surface background.
    val borderColor =
            if (state.isChecked) LocalSwiftlyColors.current.accentsNeutral
            else LocalSwiftlyColors.current.accentsNeutralSurface
    val chipBorder = BorderStroke(SwiftlyStroke.strokeRegular.dp, borderColor)

    // Keyed on state, so the click action is rebuilt only when a state that is not equal replaces
    // the old one, and recompositions with the same state reuse it.
    val clickAction = remember(state) { RalvaRexClickAction(state, 0) }
    // Always enabled. Toggling has no effect here until the caller supplies a new state with a
    // different isChecked.
    FilterChip(
            modifier = modifier,
            content = { RalvaRexChipContent(state)(this) },
            selected = isChecked,
            onClick = { clickAction.invoke() },
            enabled = true,
            leadingIcon = { RalvaRexIcon(state).invoke(currentComposer, 0) },
            shape = chipShape,
            border = chipBorder,
            colors = chipColors,
    )
}
