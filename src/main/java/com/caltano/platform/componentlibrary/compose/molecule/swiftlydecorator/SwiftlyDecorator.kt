/*
 * Renders a decorator row: an optional tinted icon followed by optional leading and trailing
 * texts, on an optional clipped, colored background. SwiftlyDecorator builds the outer row from
 * SwiftlyDecoratorViewState and turns the background state into a corner shape through toShape and
 * radius. It hands the icon and texts to extension composables that emit nothing when their state
 * is null. The three internal functions at the end expose the icon, text and full-text composables
 * to Java callers through JavaComposeBridge.
 */
package com.caltano.platform.componentlibrary.compose.molecule.swiftlydecorator

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.painter
import com.caltano.platform.componentlibrary.compose.toThemeColor
import com.caltano.platform.componentlibrary.compose.util.testTag
import app.componentlibrary.preview.ShimmerLayoutPolicy
import com.caltano.platform.ui.componentCore.SwiftlyBackgroundViewState
import com.caltano.platform.ui.componentCore.SwiftlyDecoratorViewState
import com.caltano.platform.ui.componentCore.SwiftlyIconViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState
import com.caltano.platform.util.testTag.TestTag
import kotlin.NoWhenBranchMatchedException
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import com.caltano.platform.framework.compose.JavaComposeBridge

@Composable
fun SwiftlyDecorator(
    state: SwiftlyDecoratorViewState,
    modifier: Modifier = Modifier,
) {
    // Modifier order matters: the clip comes before the background so the color is cut to the
    // corner shape, and padding comes after the background so the padded area is filled too.
    // IntrinsicSize.Min makes the row only as tall as its children's minimum intrinsic height.
    Row(
        horizontalArrangement = Arrangement.spacedBy(SwiftlySpacing.extraSmall),
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .height(IntrinsicSize.Min)
            .applyShape(state.backgroundViewState)
            .background(state.backgroundViewState?.backgroundColor?.toThemeColor() ?: Color.Transparent)
            .padding(
                when {
                    // The padding applies to all four sides; with hasPadding false the content
                    // touches the background edges.
                    state.hasPadding -> SwiftlySpacing.small
                    else -> 0.dp
                },
            ).testTag(TestTag.SwiftlyDecorator),
    ) {
        // spacedBy only adds gaps between children that are actually emitted, so a null icon or
        // text leaves no stray extraSmall gap.
        state.iconViewState.Icon()
        state.FullText()
    }
}

// Clips to the background's corner shape; without a background the modifier is left as it is.
private fun Modifier.applyShape(backgroundViewState: SwiftlyBackgroundViewState?): Modifier {
    if (backgroundViewState == null) return this
    return clip(backgroundViewState.toShape())
}

/**
 * Converts the numeric corner radius to dp without scaling, e.g. a cornerRadius of 8.0 becomes
 * 8.dp.
 */
private val SwiftlyBackgroundViewState.radius: Dp
    get() = cornerRadius.double.toFloat().dp

// Each corners value selects which of the four corners get the corner radius.
private fun SwiftlyBackgroundViewState.toShape(): Shape =
    when (corners.ordinal) {
        // The branches follow the enum's declaration order, so reordering its constants changes
        // which corners are rounded; e.g. ordinal 5 rounds topStart and topEnd, and ordinal 0
        // keeps all corners square.
        0 -> RoundedCornerShape(CornerSize(0))
        1 -> RoundedCornerShape(topStart = radius)
        2 -> RoundedCornerShape(topEnd = radius)
        3 -> RoundedCornerShape(bottomStart = radius)
        4 -> RoundedCornerShape(bottomEnd = radius)
        5 -> RoundedCornerShape(topStart = radius, topEnd = radius)
        6 -> RoundedCornerShape(topEnd = radius, bottomEnd = radius)
        7 -> RoundedCornerShape(bottomEnd = radius, bottomStart = radius)
        8 -> RoundedCornerShape(topStart = radius, bottomStart = radius)
        9 -> RoundedCornerShape(topStart = radius, bottomEnd = radius)
        10 -> RoundedCornerShape(topEnd = radius, bottomStart = radius)
        11 -> RoundedCornerShape(topEnd = radius, bottomEnd = radius, bottomStart = radius)
        12 -> RoundedCornerShape(topStart = radius, bottomEnd = radius, bottomStart = radius)
        13 -> RoundedCornerShape(topStart = radius, topEnd = radius, bottomEnd = radius)
        14 -> RoundedCornerShape(topStart = radius, topEnd = radius, bottomStart = radius)
        15 -> RoundedCornerShape(topStart = radius, topEnd = radius, bottomEnd = radius, bottomStart = radius)
        else -> throw NoWhenBranchMatchedException()
    }

@Composable
private fun SwiftlyTextViewState?.Text(modifier: Modifier) {
    val viewState = this
    // A null text state renders nothing, which lets FullText pass either optional text straight
    // through.
    if (viewState != null) {
        SwiftlyText(viewState = viewState, modifier = modifier)
    }
}

@Composable
private fun SwiftlyIconViewState?.Icon() {
    this?.let {
        // The icon's name doubles as its accessibility description, and its foreground color is
        // resolved against the theme for the tint.
        Icon(
            painter = it.icon.painter(),
            contentDescription = it.icon.name,
            modifier = Modifier
                .layout(ShimmerLayoutPolicy())
                .testTag(TestTag.SwiftlyDecoratorIcon),
            tint = it.foregroundColor.toThemeColor(),
        )
    }
}

@Composable
private fun SwiftlyDecoratorViewState.FullText() {
    // The texts sit in their own row so they are separated by the wider small spacing, while the
    // outer row puts only extraSmall between the icon and this group.
    Row(
        horizontalArrangement = Arrangement.spacedBy(SwiftlySpacing.small),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        leadingTextViewState.Text(Modifier.testTag(TestTag.SwiftlyDecoratorLeadingText))
        trailingTextViewState.Text(Modifier.testTag(TestTag.SwiftlyDecoratorTrailingText))
    }
}

// The decorator branch of app/cashback's restart lambda (Java) redraws the full text through this,
// under the name and in the argument order that it calls.
internal fun decoratorContent(changed: Int, composer: Composer, state: SwiftlyDecoratorViewState): Any {
    val content: @Composable () -> Unit = { state.FullText() }
    // The full text is wrapped in a composable lambda, and the bridge's result is returned
    // unchanged.
    return JavaComposeBridge.invoke(content, composer, changed or 1)
}

// Bridges under the names the Java restart lambdas (app/ui/decorator) call the icon and the text by.
internal fun decoratorIcon(changed: Int, composer: Composer, state: SwiftlyIconViewState?): Any =
    JavaComposeBridge.restart(changed, composer) { state.Icon() }

/**
 * Same pattern as decoratorIcon, except that the caller's modifier is forwarded so it reaches
 * SwiftlyText.
 */
internal fun decoratorText(changed: Int, composer: Composer, modifier: Modifier, state: SwiftlyTextViewState?): Any =
    JavaComposeBridge.restart(changed, composer) { state.Text(modifier) }
