/*
 * Draws a flag as a clipped, coloured row with an optional icon followed by text, all taken from a
 * SwiftlyFlagViewState. SwiftlyFlag derives the shape and colour from the state's background part
 * and hands the icon and the text to two private composables. renderIcon and renderText let Java
 * code call those private composables through JavaComposeBridge.restart, passing on the change
 * bits and the composer.
 */
package com.caltano.platform.componentlibrary.compose.molecule.flag

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.dp
import app.componentlibrary.preview.ShimmerLayoutPolicy
import com.caltano.platform.componentlibrary.compose.SwiftlyRadius
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.painter
import com.caltano.platform.componentlibrary.compose.toThemeColor
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.ui.componentCore.Corners
import com.caltano.platform.ui.componentCore.SwiftlyFlagViewState
import com.caltano.platform.ui.componentCore.SwiftlyIconViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState
import com.caltano.platform.util.testTag.TestTag
import androidx.compose.runtime.Composer
import com.caltano.platform.framework.compose.JavaComposeBridge

@Composable
fun SwiftlyFlag(state: SwiftlyFlagViewState) {
    // The row is sized to its children's minimum intrinsic height. clip comes before background,
    // so the RectangleShape fill is still cut to the rounded shape. padding comes after
    // background, so the colour also covers the padding.
    Row(
        modifier = Modifier
            .height(IntrinsicSize.Min)
            .clip(
                when (state.backgroundViewState.corners) {
                    // Only two corner modes round anything, each by radiusStandard: TopRight
                    // rounds the top-end corner, and TopLeftBottomRight rounds the top-start and
                    // bottom-end corners. Any other value gives square corners.
                    Corners.TopRight -> RoundedCornerShape(
                        topEnd = SwiftlyRadius.radiusStandard.dp
                    )

                    Corners.TopLeftBottomRight -> RoundedCornerShape(
                        topStart = SwiftlyRadius.radiusStandard.dp,
                        bottomEnd = SwiftlyRadius.radiusStandard.dp
                    )

                    else -> RoundedCornerShape(0.dp, 0.dp, 0.dp, 0.dp)
                }
            )
            .background(state.backgroundViewState.backgroundColor.toThemeColor(), RectangleShape)
            .padding(horizontal = SwiftlySpacing.spacingSmall, vertical = SwiftlySpacing.spacingXxSmall)
            .testTag(TestTag.SwiftlyFlag),
        horizontalArrangement = Arrangement.spacedBy(SwiftlySpacing.spacingXSmall),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null icon emits nothing, and spacedBy puts gaps only between emitted children, so the
        // text then has no leading gap.
        Icon(state.iconViewState)
        Text(state.textViewState)
    }
}

@Composable
private fun Icon(state: SwiftlyIconViewState?) {
    // The content description is the icon value's toString() text. The tint is the state's
    // foreground colour, and the icon is measured and placed through ShimmerLayoutPolicy.
    state?.let {
        Icon(
            painter = it.icon.painter(),
            contentDescription = state.icon.toString(),
            modifier = Modifier.layout(ShimmerLayoutPolicy())
                .testTag(TestTag.SwiftlyFlagIcon),
            tint = state.foregroundColor.toThemeColor()
        )
    }
}

@Composable
private fun Text(state: SwiftlyTextViewState) {
    // wrapContentWidth lets the text keep its own width rather than take a width forced by the
    // row.
    SwiftlyText(
        viewState = state,
        modifier = Modifier.wrapContentWidth()
            .testTag(TestTag.SwiftlyFlagSwiftlyText)
    )
}

// Bridges under the names the Java restart lambdas (flags/) call the private composables by.
internal fun renderIcon(changed: Int, composer: Composer, state: SwiftlyIconViewState?): Any =
    JavaComposeBridge.restart(changed, composer) { Icon(state) }

/**
 * This works the same way as renderIcon: it returns whatever JavaComposeBridge.restart returns
 * after running the private Text with the given state.
 */
internal fun renderText(changed: Int, composer: Composer, state: SwiftlyTextViewState): Any =
    JavaComposeBridge.restart(changed, composer) { Text(state) }
