/*
 * Maps spacing and padding tokens to Compose dp values. A SemanticPadding token becomes a
 * SwiftlyPadding of four SemanticSpacing sides, and SwiftlyPadding.getDp turns each side into dp
 * through SemanticSpacing.getDp to build PaddingValues. zeroPadding is a ready all-zero
 * PaddingValues.
 */
package com.caltano.platform.componentlibrary.compose.particle.swiftlypadding

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp
import com.caltano.platform.ui.componentCore.SemanticPadding
import com.caltano.platform.ui.componentCore.SemanticSpacing
import com.caltano.platform.ui.componentCore.SwiftlyPadding

internal val zeroPadding =
    PaddingValues(
        start = 0.dp,
        top = 0.dp,
        end = 0.dp,
        bottom = 0.dp
    )

/**
 * Each token maps to a Double that the trailing .dp turns into Dp, so SPACING_S gives 12.0 and
 * then 12.dp.
 */
internal fun SemanticSpacing.getDp() =
    when (this) {
        SemanticSpacing.SPACING_NONE -> 0.0
        SemanticSpacing.SPACING_XXXS -> 2.0
        SemanticSpacing.SPACING_XXS -> 4.0
        SemanticSpacing.SPACING_XS -> 8.0
        SemanticSpacing.SPACING_S -> 12.0
        SemanticSpacing.SPACING_M -> 16.0
        SemanticSpacing.SPACING_L -> 20.0
        SemanticSpacing.SPACING_XL -> 24.0
        SemanticSpacing.SPACING_XXL -> 32.0
        SemanticSpacing.SPACING_XXXL -> 40.0
    }.dp

/**
 * The padding a padding token stands for: Small is 4dp at the sides and 2dp above and below.
 */
internal fun SemanticPadding.asSwiftlyPadding(): SwiftlyPadding = when (this) {
    SemanticPadding.Small -> SwiftlyPadding(
        top = SemanticSpacing.SPACING_XXXS,
        leading = SemanticSpacing.SPACING_XXS,
        bottom = SemanticSpacing.SPACING_XXXS,
        trailing = SemanticSpacing.SPACING_XXS,
    )
}

/**
 * Leading maps to start and trailing to end, so the sides follow layout direction; Small yields
 * start 4.dp, top 2.dp, end 4.dp, bottom 2.dp.
 */
internal fun SwiftlyPadding.getDp(): PaddingValues =
    PaddingValues(start = leading.getDp(), top = top.getDp(), end = trailing.getDp(), bottom = bottom.getDp())
