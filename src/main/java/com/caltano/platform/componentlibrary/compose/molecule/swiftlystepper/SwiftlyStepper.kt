/*
 * Draws a horizontal stepper: a leading icon, a centred label and a trailing icon in one rounded,
 * shadowed row, with each icon running the tap action given by the view state. SwiftlyStepper
 * reads every visual choice from SwiftlyStepperViewState. It passes the height to both icons so
 * that their padded boxes match the row height, and it passes the width to fillOrHug so that the
 * label either stretches or wraps. The icons and the label carry fixed test tags.
 */
package com.caltano.platform.componentlibrary.compose.molecule.swiftlystepper

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyShapes
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.painter
import com.caltano.platform.componentlibrary.compose.toThemeColor
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.particle.swiftlyshadow.swiftlyShadow
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.ui.componentCore.SwiftlyButtonWidth
import com.caltano.platform.ui.componentCore.SwiftlyIconViewState
import com.caltano.platform.ui.componentCore.SwiftlyStepperHeight
import com.caltano.platform.ui.componentCore.SwiftlyStepperViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState
import com.caltano.platform.util.testTag.TestTag

@Composable
public fun SwiftlyStepper(
    state: SwiftlyStepperViewState,
    modifier: Modifier = Modifier,
) {
    // Row height is 40dp for Tall and 48dp otherwise. These match the icon boxes built from
    // getVerticalPadding: 11 + 18 + 11 = 40 and 15 + 18 + 15 = 48, so the icons fill the row
    // vertically.
    Row(
        modifier = modifier
            .height(
                if (state.height == SwiftlyStepperHeight.Tall) 40.dp else 48.dp,
            )
            .swiftlyShadow(
                state.shadowViewState,
            )
            .background(
                color = state.backgroundViewState.backgroundColor.toThemeColor(),
                shape = LocalSwiftlyShapes.current.roundedCornerStandard,
            )
            .testTag(TestTag.SwiftlyStepper),
        horizontalArrangement = Arrangement.spacedBy(0.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        LeadingIcon(
            state = state.leadingIconViewState,
            height = state.height,
            tapAction = state.leadingTapAction,
        )

        val labelViewState = state.labelViewState
        // weight(1f) is available only inside RowScope, so the Fill case is built here. The label
        // takes whatever width the two icons leave, and fillMaxWidth fills that share. Hug only
        // wraps, so the label is as wide as its text.
        val labelModifier =
            if (state.width == SwiftlyButtonWidth.Fill) {
                Modifier
                    .weight(1f)
                    .fillOrHug(state.width)
            } else {
                Modifier.fillOrHug(state.width)
            }

        Label(
            state = labelViewState,
            modifier = labelModifier,
        )

        TrailingIcon(
            state = state.trailingIconViewState,
            height = state.height,
            tapAction = state.trailingTapAction,
        )
    }
}

/**
 * Appends fillMaxWidth for Fill or wrapContentWidth for Hug to the receiver. The when is an
 * expression and must be exhaustive, so a new SwiftlyButtonWidth value would need a branch here.
 */
public fun Modifier.fillOrHug(
    width: SwiftlyButtonWidth,
): Modifier =
    this.then(
        Modifier
            .then(
                when (width) {
                    SwiftlyButtonWidth.Fill -> Modifier
                        .fillMaxWidth()
                    SwiftlyButtonWidth.Hug -> Modifier.wrapContentWidth()
                },
            ),
    )

/**
 * Returns plain numbers that callers turn into dp. Added on both sides of the 18dp icon, they give
 * a box as tall as the row for each height.
 */
private fun getVerticalPadding(height: SwiftlyStepperHeight): Int =
    if (height == SwiftlyStepperHeight.Tall) {
        11
    } else {
        15
    }

// The padding enlarges the tappable area around the 18dp icon.
@Composable
private fun LeadingIcon(
    state: SwiftlyIconViewState,
    height: SwiftlyStepperHeight,
    tapAction: () -> Unit,
) {
    val iconHeight = 18.dp
    // The box width is 18 + medium + small. Padding then removes medium at the outer start and
    // small toward the label, leaving 18dp, and the vertical padding likewise leaves 18dp, so the
    // icon draws at 18 by 18. The test tag marks it as the minus control whatever icon the state
    // supplies.
    Icon(
        painter = state.icon.painter(),
        contentDescription = state.icon.name,
        tint = state.foregroundColor.toThemeColor(),
        modifier =
            Modifier
                .height(
                    getVerticalPadding(height).dp + iconHeight + getVerticalPadding(height).dp,
                )
                .width(
                    iconHeight + SwiftlySpacing.medium + SwiftlySpacing.small,
                ).padding(end = SwiftlySpacing.small)
                .padding(start = SwiftlySpacing.medium)
                .padding(vertical = getVerticalPadding(height).dp)
                .clickable { tapAction() }
                .testTag(TestTag.SwiftlyStepperMinus),
    )
}

@Composable
private fun TrailingIcon(
    state: SwiftlyIconViewState,
    height: SwiftlyStepperHeight,
    tapAction: () -> Unit,
) {
    val iconHeight = 18.dp
    // Mirrors LeadingIcon: the small padding faces the label and the medium padding the outer end,
    // and the tag marks this icon as the plus control.
    Icon(
        painter = state.icon.painter(),
        contentDescription = state.icon.name,
        tint = state.foregroundColor.toThemeColor(),
        modifier =
            Modifier
                .height(
                    getVerticalPadding(height).dp + iconHeight + getVerticalPadding(height).dp,
                )
                .width(
                    iconHeight + SwiftlySpacing.medium + SwiftlySpacing.small,
                ).padding(start = SwiftlySpacing.small)
                .padding(end = SwiftlySpacing.medium)
                .padding(vertical = getVerticalPadding(height).dp)
                .clickable { tapAction() }
                .testTag(TestTag.SwiftlyStepperPlus),
    )
}

@Composable
private fun Label(
    state: SwiftlyTextViewState,
    modifier: Modifier,
) {
    // The caller's modifier comes first so that its weight and width apply, and the tag is
    // appended after it. The text is centred and limited to one line.
    SwiftlyText(
        viewState = state,
        modifier = modifier.then(Modifier.testTag(TestTag.SwiftlyStepperText)),
        textAlignValue = TextAlign.Center,
        maxLines = 1,
    )
}
