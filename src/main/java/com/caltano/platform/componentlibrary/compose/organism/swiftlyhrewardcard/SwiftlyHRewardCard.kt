/*
 * Draws a horizontal reward card as a full-width rounded row holding an image, a column of
 * one-line texts and a trailing spacer. SwiftlyHRewardCard picks the skeleton or the loaded layout
 * from the state's type. Both layouts build their row through CardRow, which uses the theme's
 * standard rounded shape for the clip, the fill and the border. A row is clickable only when it is
 * given a click lambda; the loaded layout passes one and the skeleton does not. The internal
 * recompose functions wrap single parts in JavaComposeBridge.restart, together with the composer
 * and change flags handed to them.
 */
package com.caltano.platform.componentlibrary.compose.organism.swiftlyhrewardcard

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyShapes
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.atom.image.SwiftlyImage
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.toThemeColor
import com.caltano.platform.ui.componentCore.SwiftlyBackgroundViewState
import com.caltano.platform.ui.componentCore.SwiftlyHRewardCardViewState
import com.caltano.platform.ui.componentCore.SwiftlyHRewardCardViewState.Content
import com.caltano.platform.ui.componentCore.SwiftlyHRewardCardViewState.Skeleton
import com.caltano.platform.ui.componentCore.SwiftlyImageViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState
import androidx.compose.runtime.Composer
import com.caltano.platform.framework.compose.JavaComposeBridge

/**
 * Clipping comes before clickable, so the press indication stays inside the rounded corners.
 */
@Composable
private fun CardRow(
    state: SwiftlyBackgroundViewState,
    modifier: Modifier,
    onClick: (() -> Unit)?,
    content: @Composable RowScope.() -> Unit,
) {
    // The caller's modifier is applied first. The double value of borderWidth is narrowed to Float
    // and read as dp, so 2.0 gives a 2.dp border. With a null onClick the row is not clickable at
    // all.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentSize()
            .clip(LocalSwiftlyShapes.current.roundedCornerStandard)
            .background(state.backgroundColor.toThemeColor(), LocalSwiftlyShapes.current.roundedCornerStandard)
            .border(
                state.borderWidth.double.toFloat().dp,
                state.backgroundColor.toThemeColor(),
                LocalSwiftlyShapes.current.roundedCornerStandard
            )
            .clickable(enabled = onClick != null, onClick = { onClick?.invoke() }),
        horizontalArrangement = Arrangement.spacedBy(SwiftlySpacing.c),
        verticalAlignment = Alignment.CenterVertically,
        content = content
    )
}

@Composable
private fun ImageView(state: SwiftlyImageViewState) {
    SwiftlyImage(state)
}

/**
 * One line with soft wrap off means a long text never wraps, so every text keeps to a single line
 * of the card's height.
 */
@Composable
private fun TextView(state: SwiftlyTextViewState) {
    SwiftlyText(state, maxLines = 1, softWrap = false)
}

/**
 * The start padding is zero, so the text column sits right beside the image, separated only by the
 * row's arrangement spacing.
 */
@Composable
private fun LoadedContent(
    loaded: Content.Loaded,
    modifier: Modifier,
) {
    // with(loaded) exposes the fields directly; the click lambda captures this loaded state and
    // reads its id when the card is tapped.
    with(loaded) {
        // The click lambda is never null, so a loaded card is always clickable.
        CardRow(loaded.backgroundViewState, modifier, { onCardClick(id) }) {
            ImageView(imageViewState)
            Column(
                Modifier.padding(
                    start = 0.dp,
                    top = SwiftlySpacing.e,
                    end = SwiftlySpacing.e,
                    bottom = SwiftlySpacing.e
                ),
                verticalArrangement = Arrangement.spacedBy(SwiftlySpacing.b)
            ) {
                TextView(brandTextViewState)
                // Absent value or expiration texts are skipped, so a loaded card shows one to
                // three lines while the skeleton always shows three.
                valueTextViewState?.let { TextView(it) }
                expirationDateTextViewState?.let { TextView(it) }
            }
            // The weighted spacer takes the width left over, which keeps the image and texts at
            // the start of the row.
            Spacer(Modifier.weight(1f))
        }
    }
}

@Composable
private fun SkeletonContent(
    skeleton: Skeleton,
    modifier: Modifier,
) {
    with(skeleton) {
        // Passing null as onClick leaves the placeholder card with no click handling.
        CardRow(skeleton.backgroundViewState, modifier, null) {
            ImageView(imageViewState)
            Column(
                Modifier.padding(
                    start = 0.dp,
                    top = SwiftlySpacing.e,
                    end = SwiftlySpacing.e,
                    bottom = SwiftlySpacing.e
                ),
                verticalArrangement = Arrangement.spacedBy(SwiftlySpacing.b)
            ) {
                TextView(brandTextViewState)
                TextView(valueTextViewState)
                TextView(expirationDateTextViewState)
            }
            Spacer(Modifier.weight(1f))
        }
    }
}

/**
 * The modifier has no default, so every caller must pass one.
 */
@Composable
fun SwiftlyHRewardCard(
    state: SwiftlyHRewardCardViewState,
    modifier: Modifier,
) {
    when (state) {
        is Skeleton -> SkeletonContent(state, modifier)
        is Content.Loaded -> LoadedContent(state, modifier)
    }
}

// The restart lambdas of app/rewards/ui (Java) redraw the card's parts through these, under the
// names and in the argument order that they call.

// Java hands the content in as a ComposableLambdaImpl, which is a raw Function3.
@Suppress("UNCHECKED_CAST")
internal fun recomposeCardRow(changed: Int, composer: Composer, content: Any, modifier: Modifier, state: SwiftlyBackgroundViewState, onClick: (() -> Unit)?): Any =
    JavaComposeBridge.restart(changed, composer) { CardRow(state, modifier, onClick, content as @Composable RowScope.() -> Unit) }

/**
 * Returns whatever JavaComposeBridge.restart returns for the given change flags and composer, and
 * draws only the image.
 */
internal fun recomposeImageView(changed: Int, composer: Composer, state: SwiftlyImageViewState): Any =
    JavaComposeBridge.restart(changed, composer) { ImageView(state) }

internal fun recomposeTextView(changed: Int, composer: Composer, state: SwiftlyTextViewState): Any =
    JavaComposeBridge.restart(changed, composer) { TextView(state) }

/**
 * Takes modifier before skeleton, the reverse of SkeletonContent's order, to match the Java
 * callers.
 */
internal fun recomposeSkeletonContent(changed: Int, composer: Composer, modifier: Modifier, skeleton: Skeleton): Any =
    JavaComposeBridge.restart(changed, composer) { SkeletonContent(skeleton, modifier) }
