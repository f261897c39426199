/*
 * Holds Modifier extensions for test tags, rounded clipping, ripple clicks and shimmer skeletons,
 * together with small lookups from UI model values to test tags and colors. The ripple and shimmer
 * helpers wrap a modifier object from the preview package inside composed, so each call site
 * builds its own instance during composition.
 */
package com.caltano.platform.componentlibrary.compose.util

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import app.componentlibrary.preview.ClickableRippleModifier
import app.componentlibrary.preview.ShimmerBackgroundBrush
import app.componentlibrary.preview.ShimmerBrushFunction
import app.componentlibrary.preview.ShimmerForegroundBrush
import app.componentlibrary.preview.ShimmerModifier
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent
import com.caltano.platform.ui.componentCore.SwiftlyImageBackground
import com.caltano.platform.util.testTag.TestTag

/**
 * Uses only the enum name. The indexed variant below prefers the tag's own string when it is set.
 */
internal fun Modifier.testTag(tag: TestTag): Modifier = testTag(tag.name)

/**
 * Falls back to the enum name when tag is null. For index 2 this gives the name followed by
 * "_Index2".
 */
internal fun Modifier.testTag(tag: TestTag, index: Int): Modifier =
    testTag("${tag.tag ?: tag.name}_Index$index")

internal fun Modifier.roundedCorners(radius: Dp): Modifier = clip(RoundedCornerShape(radius))

internal fun Modifier.clickableWithRipple(
    enabled: Boolean = true,
    bounded: Boolean = true,
    onClick: () -> Unit = {},
): Modifier = composed {
    // The object built from these flags is invoked as a function on the composed receiver, and the
    // Modifier it returns is the result.
    ClickableRippleModifier(boundedRipple = bounded, enabled = enabled, onClick = onClick)(this)
}

/**
 * Apply a skeleton loader
 * Replace the component with a space filled in by a loading zone
 */
fun Modifier.swiftlySkeleton(skeleton: Boolean): Modifier = composed {
    // The skeleton flag goes into the brush. The three shimmer helpers differ only in the brush
    // they pass to ShimmerModifier.
    ShimmerModifier(ShimmerBrushFunction(skeleton))(this)
}

/**
 * Apply background skeleton loader
 */
fun Modifier.backgroundShimmer(): Modifier = composed {
    ShimmerModifier(ShimmerBackgroundBrush())(this)
}

fun Modifier.foregroundShimmer(): Modifier = composed {
    ShimmerModifier(ShimmerForegroundBrush())(this)
}

fun SwiftlyButtonContent.getAddToListTestTag(): TestTag =
    when ((this as? SwiftlyButtonContent.Icon)?.icon?.icon) {
        SemanticIcon.Added -> TestTag.SwiftlyButtonAddedToList
        SemanticIcon.Add -> TestTag.SwiftlyButtonAddToList
        else -> TestTag.SwiftlyButtonAddToList
    }

/**
 * Marked Composable because Lightbox reads its color from the LocalSwiftlyColors composition
 * local.
 */
@Composable
fun SwiftlyImageBackground.toColor(): Color = when (this) {
    SwiftlyImageBackground.Lightbox -> LocalSwiftlyColors.current.layoutLightbox
    SwiftlyImageBackground.Clear -> Color.Transparent
}

/**
 * The same tag as [getAddToListTestTag], under the property name that other callers read.
 */
@get:JvmName("addToListTestTag")
val SwiftlyButtonContent.addToListTestTag: TestTag
    get() = getAddToListTestTag()
