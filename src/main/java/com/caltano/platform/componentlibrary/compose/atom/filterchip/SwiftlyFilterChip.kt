/*
 * Draws a fixed-size filter chip whose look depends on its view state. SwiftlyFilterChip turns the
 * state into selected and enabled flags, theme colours and a border colour, then passes them to
 * ImageFilterChip, a Surface-based chip that looks up the colours for those flags.
 * updateImageFilterChip forwards its arguments to ImageFilterChip through
 * JavaComposeBridge.restart.
 */
package com.caltano.platform.componentlibrary.compose.atom.filterchip

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ChipDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.SelectableChipColors
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.SwiftlyTheme
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.ui.componentCore.SwiftlyFilterChipViewState
import com.caltano.platform.util.testTag.TestTag
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import com.caltano.platform.framework.compose.JavaComposeBridge

/**
 * SelectableChipColors supplies background and content colour for each enabled and selected pair;
 * the Surface carries the Checkbox role and has no elevation.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun ImageFilterChip(
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    shape: RoundedCornerShape,
    border: BorderStroke,
    colors: SelectableChipColors,
    content: @Composable () -> Unit
) {
    // The Surface gets the content colour at full opacity, while its original alpha is provided as
    // LocalContentAlpha, so children that read that alpha still show the dimmed look.
    val contentColor by colors.contentColor(enabled, selected)
    Surface(
        selected = selected,
        onClick = onClick,
        modifier = modifier.semantics { role = Role.Checkbox },
        enabled = enabled,
        shape = shape,
        color = colors.backgroundColor(enabled, selected).value,
        contentColor = contentColor.copy(alpha = 1f),
        border = border,
        elevation = 0.dp,
        interactionSource = interactionSource,
    ) {
        CompositionLocalProvider(LocalContentAlpha provides contentColor.alpha, content = content)
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SwiftlyFilterChip(
    modifier: Modifier = Modifier,
    state: SwiftlyFilterChipViewState
) {
    // Only Active counts as selected, and only Inactive or Active as enabled, so any other state
    // draws with the disabled colours. Width comes from heightLarge and height from heightMedium,
    // and both the click handler and the content are empty.
    ImageFilterChip(
        modifier = modifier
            .size(SwiftlyFilterChipDimensions.heightLarge, SwiftlyFilterChipDimensions.heightMedium)
            .testTag(TestTag.SwiftlyFilterChip),
        selected = state == SwiftlyFilterChipViewState.Active,
        enabled = state == SwiftlyFilterChipViewState.Inactive
                || state == SwiftlyFilterChipViewState.Active,
        colors = ChipDefaults.filterChipColors(
            backgroundColor = SwiftlyTheme.colors.accentsNeutralSurface,
            contentColor = SwiftlyTheme.colors.accentsOnNeutral,
            disabledContentColor = SwiftlyTheme.colors.accentsInactive,
            disabledBackgroundColor = SwiftlyTheme.colors.accentsInactiveSurface,
            selectedContentColor = SwiftlyTheme.colors.accentsOnNeutral,
            selectedBackgroundColor = SwiftlyTheme.colors.accentsNeutral
        ),
        border = BorderStroke(
            0.5.dp,
            color = when (state.ordinal) {
                // The border colour is picked by the state's position in its enum rather than by
                // its name, so reordering the entries changes each state's colour; any ordinal
                // above 3 throws NoWhenBranchMatchedException.
                0 -> SwiftlyTheme.colors.accentsOnNeutralSurface
                1 -> SwiftlyTheme.colors.accentsInactive
                2 -> SwiftlyTheme.colors.accentsNeutral
                3 -> SwiftlyTheme.colors.accentsInactiveSurface
                else -> throw NoWhenBranchMatchedException()
            }
        ),
        shape = RoundedCornerShape(SwiftlySpacing.xSmall),
        onClick = { }
    ) { }
}

// Bridge under the name the Java restart lambda (app/compose/chips) calls the chip by; the content
// comes as the compiled composable lambda.
@OptIn(ExperimentalMaterialApi::class)
internal fun updateImageFilterChip(
    changed: Int,
    border: BorderStroke,
    interactionSource: MutableInteractionSource,
    shape: RoundedCornerShape,
    colors: SelectableChipColors,
    composer: Composer,
    content: ComposableLambda,
    modifier: Modifier,
    onClick: () -> Unit,
    selected: Boolean,
    enabled: Boolean,
): Any = JavaComposeBridge.restart(changed, composer) {
    // The ComposableLambda is cast, without checking, to a no-argument composable, and the other
    // arguments are passed in ImageFilterChip's parameter order.
    @Suppress("UNCHECKED_CAST")
    ImageFilterChip(selected, onClick, modifier, enabled, interactionSource, shape, border, colors, content as @Composable () -> Unit)
}
