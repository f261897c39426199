/*
 * Draws a coupon card from a SwiftlyHCouponCardViewState. A Skeleton state gives an empty card
 * frame. A Content state puts the image at the start of a Row and stacks the value, description,
 * expiration date and a button in a Column beside it. The public entry picks the branch and passes
 * slot lambdas to HCouponCard, which owns the shared frame: border, background, click handling and
 * an optional flag in the same Box. Card taps and button clicks both forward state.id, to
 * tapAction and buttonAction respectively.
 */
package com.caltano.platform.componentlibrary.compose.organism.swiftlyhcouponcard

import androidx.compose.ui.unit.dp
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.SwiftlyRadius
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.SwiftlyStroke
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.button.SwiftlyButton
import com.caltano.platform.componentlibrary.compose.atom.image.SwiftlyImage
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.componentlibrary.compose.molecule.flag.SwiftlyFlag
import com.caltano.platform.componentlibrary.compose.util.roundedCorners
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.ui.componentCore.SwiftlyFlagViewState
import com.caltano.platform.ui.componentCore.SwiftlyHCouponCardViewState
import com.caltano.platform.ui.componentCore.SwiftlyImagePadding
import com.caltano.platform.ui.componentCore.SwiftlyImageSize
import com.caltano.platform.ui.componentCore.SwiftlyImageSource
import com.caltano.platform.ui.componentCore.SwiftlyImageViewState
import com.caltano.platform.util.testTag.TestTag

/**
 * The caller's modifier reaches only the outer Box in HCouponCard. Size or padding passed here
 * therefore applies to the whole card, not to the image or the text pieces, which build their own
 * Modifiers.
 */
@Composable
fun SwiftlyHCouponCard(state: SwiftlyHCouponCardViewState, modifier: Modifier = Modifier) {
    // The when is a statement, so a state that is neither Skeleton nor Content draws nothing.
    when (state) {
        is SwiftlyHCouponCardViewState.Skeleton -> SkeletonSwiftlyHCouponCard()
        is SwiftlyHCouponCardViewState.Content -> HCouponCard(
            row = {
                Image(state.imageSource)
            },
            column = {
                Value(state.valueText)
                Description(state.descriptionText)
                ExpirationDate(state.expirationDate)
                SwiftlyButton(
                    state = state.buttonViewState,
                    modifier = Modifier
                        .padding(top = SwiftlySpacing.spacingStandard)
                        .testTag(TestTag.SwiftlyHCouponCardSwiftlyButtonClipCoupon),
                    onClick = { state.buttonAction(state.id) },
                )
            },
            modifier = modifier,
            flag = state.flag,
            onClick = { state.tapAction(state.id) },
        )
    }
}

/**
 * Passes empty slots, no flag and a no-op click, so only the bordered, tinted frame shows. No
 * modifier is passed, so its size comes from wrapContentSize around empty content.
 */
@Composable
internal fun SkeletonSwiftlyHCouponCard() {
    // The arguments are positional in the order row, column, modifier, flag, onClick.
    HCouponCard({}, {}, Modifier, null, {})
}

/**
 * Size and padding are fixed at Medium and Small; callers choose only the source.
 */
@Composable
internal fun Image(source: SwiftlyImageSource) =
    SwiftlyImage(
        state = SwiftlyImageViewState(
            source = source,
            size = SwiftlyImageSize.Medium,
            padding = SwiftlyImagePadding.Small,
        ),
        modifier = Modifier.testTag(TestTag.SwiftlyHCouponCardImage)
    )

@Composable
private fun Value(value: String?) {
    // A null value skips the text, so the column then starts with the description. A long value is
    // cut to one line.
    value?.let {
        SwiftlyText(
            text = it,
            style = SwiftlyTextStyle(
                typography = SwiftlyTypography.TitleHeavy,
                color = LocalSwiftlyColors.current.accentsAccent,
            ),
            modifier = Modifier.testTag(TestTag.SwiftlyVCouponCardValue),
            maxLines = 1,
        )
    }
}

/**
 * Start-aligned and capped at two lines; unlike Value it takes a non-null String and is always
 * emitted.
 */
@Composable
private fun Description(description: String) =
    SwiftlyText(
        text = description,
        style = SwiftlyTextStyle(
            typography = SwiftlyTypography.CaptionRegular,
            color = LocalSwiftlyColors.current.layoutOnSurface,
        ),
        modifier = Modifier.testTag(TestTag.SwiftlyVCouponCardDescription),
        textAlignValue = TextAlign.Start,
        maxLines = 2,
    )

/**
 * One line, in the secondary on-surface color, so it reads below the description's primary color.
 */
@Composable
private fun ExpirationDate(expirationDate: String) =
    SwiftlyText(
        text = expirationDate,
        style = SwiftlyTextStyle(
            typography = SwiftlyTypography.CaptionRegular,
            color = LocalSwiftlyColors.current.layoutOnSurfaceSecondary,
        ),
        modifier = Modifier.testTag(TestTag.SwiftlyVCouponCardExpirationDate),
        maxLines = 1,
    )

/**
 * Shared frame for both states. The row slot is drawn first inside the Row, then the column slot
 * in a Column to its right, so Content reads image first, then text.
 */
@Composable
internal fun HCouponCard(
    row: @Composable RowScope.() -> Unit,
    column: @Composable ColumnScope.() -> Unit,
    modifier: Modifier,
    flag: SwiftlyFlagViewState?,
    onClick: () -> Unit,
) {
    // Box stacks its children in order with default TopStart alignment, so the flag paints over
    // the card's top-left area.
    Box(modifier = modifier) {
        // Modifiers apply in order: wrapContentSize, rounded corners, a rectangular background, a
        // border with a RoundedCornerShape of the same radius, then clickable. Taps anywhere on
        // the surface, border included, reach onClick.
        Surface(
            modifier = Modifier
                .wrapContentSize()
                .roundedCorners(SwiftlyRadius.radiusStandard.dp)
                .background(LocalSwiftlyColors.current.layoutLightbox, shape = RectangleShape)
                .border(
                    SwiftlyStroke.strokeThin.dp,
                    LocalSwiftlyColors.current.layoutStrokes,
                    shape = RoundedCornerShape(SwiftlyRadius.radiusStandard.dp)
                )
                .clickable {
                    onClick.invoke()
                },
            content = {
                Row {
                    row()
                    Column {
                        column()
                    }
                }
            }
        )

        // The flag is drawn on top of the card inside the same box
        flag?.let { SwiftlyFlag(it) }
    }
}

// Restart entries called by coupon.hcard.HCouponLabelComposable, HCouponSubtitleComposable and the
// coupon branch of app.challenge.card.ChallengeOrCouponLambda: each runs its text again in the given
// composer with the captured flags and text.
private fun invokeText(changed: Int, composer: androidx.compose.runtime.Composer, content: @Composable () -> Unit): Any {
    (content as androidx.compose.runtime.internal.ComposableLambda).invoke(composer, changed or 1)
    // Returns Unit typed as Any, so every caller gets a non-null result after the lambda has run.
    return Unit
}

/**
 * Re-runs Value with non-null text, so its null-skip branch is never taken from here.
 */
fun invokeHCouponLabel(changed: Int, composer: androidx.compose.runtime.Composer, text: String): Any = invokeText(changed, composer) { Value(text) }

/**
 * Re-runs Description with the captured text, keeping its two-line, start-aligned style.
 */
fun invokeHCouponSubtitle(changed: Int, composer: androidx.compose.runtime.Composer, text: String): Any = invokeText(changed, composer) { Description(text) }

/**
 * Re-runs ExpirationDate with the captured date string in the given composer.
 */
fun couponTextContent(changed: Int, composer: androidx.compose.runtime.Composer, expirationDate: String): Any = invokeText(changed, composer) { ExpirationDate(expirationDate) }
