/*
 * Renders a vertical coupon card in Compose from a SwiftlyVCouponCardViewState, in either a button
 * style or a ticket style. SwiftlyVCouponCard picks the style, and each style function then splits
 * the skeleton state from the content state. Content cards get a visibility-tracking modifier and
 * fill a top slot (image, brand, value, description) and a bottom slot (expiration date plus an
 * optional button) of a shared column composable. Both columns draw an optional SwiftlyFlag over
 * the card inside a Box. The public invoke functions and CouponCardText each take a composer and
 * changed flags explicitly and run one part of the card in that composer.
 */
package com.caltano.platform.componentlibrary.compose.organism.swiftlyvcouponcard

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.SwiftlyRadius
import com.caltano.platform.componentlibrary.compose.SwiftlyStroke
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.button.SwiftlyButton
import com.caltano.platform.componentlibrary.compose.atom.image.SwiftlyImage
import com.caltano.platform.componentlibrary.compose.atom.image.getValue
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.componentlibrary.compose.molecule.flag.SwiftlyFlag
import com.caltano.platform.componentlibrary.compose.util.LocalViewStateFake
import com.caltano.platform.componentlibrary.compose.util.roundedCorners
import com.caltano.platform.componentlibrary.compose.util.modifiers.swiftlyTrackVisibility
import com.caltano.platform.componentlibrary.compose.util.modifiers.VisibilitySpace
import com.caltano.platform.componentlibrary.compose.util.modifiers.VisibilityValue
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.ui.componentCore.SwiftlyButtonState
import com.caltano.platform.ui.componentCore.SwiftlyFlagViewState
import com.caltano.platform.ui.componentCore.SwiftlyImagePadding
import com.caltano.platform.ui.componentCore.SwiftlyImageSize
import com.caltano.platform.ui.componentCore.SwiftlyImageSource
import com.caltano.platform.ui.componentCore.SwiftlyImageViewState
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardStyle
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState
import com.caltano.platform.util.testTag.TestTag
import coupon.ui.TicketBackgroundContainer
import coupon.ui.TicketStyleContainerContent
import coupon.ui.VCouponCardLayout
import coupon.ui.VCouponCardSkeletonColumn
import com.caltano.platform.framework.compose.JavaComposeBridge

/**
 * Shared outer size used by the card layouts; the ticket column passes this width value as its
 * container height.
 */
internal val CardWidth = 312.dp
internal val CardHeight = 280.dp

@Composable
fun SwiftlyVCouponCard(
    modifier: Modifier,
    state: SwiftlyVCouponCardViewState
) {
    // The visibility value is remembered per card, so it survives recomposition, and starts as not
    // visible; only its current value is passed down, to the swiftlyTrackVisibility modifier.
    val visibleItems = remember { mutableStateOf(VisibilityValue(false)) }
    // The viewport comes from the LocalViewStateFake composition local and is passed on unchanged
    // to the chosen style.
    val viewPort = LocalViewStateFake.current

    // Each style value maps to its own composable; the BUTTON branch calls the function
    // SwiftlyVCouponCardStyle, which has the same name as the enum type.
    when(state.style) {
        SwiftlyVCouponCardStyle.BUTTON -> SwiftlyVCouponCardStyle(viewPort, visibleItems.value, state)
        SwiftlyVCouponCardStyle.TICKET -> SwiftlyVCouponTicketStyle(viewPort, visibleItems.value, state)
    }
}

@Suppress("LongMethod")
@Composable
internal fun SwiftlyVCouponTicketStyle(
    viewPort: VisibilitySpace,
    visibleItems: VisibilityValue,
    state: SwiftlyVCouponCardViewState
) {
    // Skeleton states ignore the viewport and visibility value; only Content states are tracked.
    when (state) {
        is SwiftlyVCouponCardViewState.Skeleton -> {
            SkeletonSwiftlyVCouponTicket()
        }
        is SwiftlyVCouponCardViewState.Content -> {
            // The tracking modifier is built from the state's visibilityTrackerViewState and
            // becomes the modifier of the ticket's outer Box.
            val trackedModifier = Modifier.swiftlyTrackVisibility(state.visibilityTrackerViewState, viewPort, visibleItems)
            VCouponTicketColumn(
                backgroundColor = when(state.buttonViewState?.state) {
                    // The bottom area's tint follows the button state: Active, Loading or no
                    // button at all leave it Unspecified, while Success, Failed and Inactive pick
                    // the matching surface colour, so a clipped coupon shows
                    // additionalSuccessSurface behind its button.
                    SwiftlyButtonState.Active,
                    SwiftlyButtonState.Loading,
                    null -> Color.Unspecified
                    SwiftlyButtonState.Success -> LocalSwiftlyColors.current.additionalSuccessSurface
                    SwiftlyButtonState.Failed -> LocalSwiftlyColors.current.additionalFailSurface
                    SwiftlyButtonState.Inactive -> LocalSwiftlyColors.current.accentsInactiveSurface
                },
                modifier = trackedModifier,
                flag = state.flag,
                // The whole-card click opens the coupon, as the horizontal card's does; the button
                // clips it.
                onClick = { state.tapAction(state.id) },
                enabled = state.buttonViewState == null,
                topContent = {
                    Image(state.imageSource)
                    Brand(state.brandText)
                    Value(state.valueText)
                    Description(state.descriptionText)
                },
                bottomContent = {
                    ExpirationDate(state.expirationDate)

                    state.buttonViewState?.let {
                        // The clip button gets its own test tag, separate from the tags on the
                        // card's text and image.
                        val swiftlyTrackerModifier = Modifier
                            .testTag(TestTag.SwiftlyVCouponCardSwiftlyButtonClipCoupon)

                        // A button click sends the card id to buttonAction; when buttonAction is
                        // null the click does nothing, while a tap elsewhere on the card still
                        // goes to tapAction.
                        SwiftlyButton(
                            state = it,
                            modifier = swiftlyTrackerModifier
                        ) { state.buttonAction?.invoke(state.id) }
                    }
                }
            )
        }
    }
}

/**
 * Same slots and actions as the ticket style, laid out in VCouponCardColumn with no background
 * tint for the button state.
 */
@Composable
internal fun SwiftlyVCouponCardStyle(
    viewPort: VisibilitySpace,
    visibleItems: VisibilityValue,
    state: SwiftlyVCouponCardViewState
) {
    when (state) {
        is SwiftlyVCouponCardViewState.Skeleton -> {
            // The skeleton's flag is true only when the skeleton state carries no button view
            // state.
            SkeletonSwiftlyVCouponCard(state.buttonViewState == null)
        }
        is SwiftlyVCouponCardViewState.Content -> {
            val trackedModifier = Modifier.swiftlyTrackVisibility(state.visibilityTrackerViewState, viewPort, visibleItems)
            // enabled is true only for a card without a button; VCouponCardColumn passes it to the
            // layout as compact.
            VCouponCardColumn(
                modifier = trackedModifier,
                flag = state.flag,
                onClick = { state.tapAction(state.id) },
                enabled = state.buttonViewState == null,
                topContent = {
                    Image(state.imageSource)
                    Brand(state.brandText)
                    Value(state.valueText)
                    Description(state.descriptionText)
                },
                bottomContent = {
                    ExpirationDate(state.expirationDate)

                    state.buttonViewState?.let {
                        val swiftlyTrackerModifier = Modifier
                            .testTag(TestTag.SwiftlyVCouponCardSwiftlyButtonClipCoupon)

                        SwiftlyButton(
                            state = it,
                            modifier = swiftlyTrackerModifier
                        ) { state.buttonAction?.invoke(state.id) }
                    }
                }
            )
        }
    }
}

@Composable
internal fun SkeletonSwiftlyVCouponCard(isEnabled: Boolean) {
    // The skeleton card has no flag, a no-op click, the fixed slot couponCardSlotThree on top, and
    // a bottom slot that runs the lambda returned by VCouponCardSkeletonColumn with this
    // ColumnScope as receiver.
    VCouponCardColumn(flag = null,
        topContent = `ComposableSingletons$SwiftlyVCouponCardKt`.couponCardSlotThree,
        bottomContent = { VCouponCardSkeletonColumn(isEnabled)(this) },
        onClick = {},
        modifier = Modifier,
        enabled = false
    )
}

@Composable
internal fun SkeletonSwiftlyVCouponTicket() {
    // The ticket skeleton uses the default background, no flag, a no-op click and the shared slots
    // couponCardSlotOne and couponCardSlotTwo.
    VCouponTicketColumn(
        backgroundColor = Color.Unspecified,
        flag = null,
        onClick = {},
        modifier = Modifier,
        topContent = `ComposableSingletons$SwiftlyVCouponCardKt`.couponCardSlotOne,
        bottomContent = `ComposableSingletons$SwiftlyVCouponCardKt`.couponCardSlotTwo,
        enabled = false
    )
}

@SuppressLint("ModifierParameter")
@Composable
internal fun VCouponCardColumn(
    flag: SwiftlyFlagViewState?,
    topContent: @Composable ColumnScope.() -> Unit,
    bottomContent: @Composable ColumnScope.() -> Unit,
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean
) {
    // One radius serves both the corner rounding and the border shape, so the outline follows the
    // rounded corners.
    val radius = SwiftlyRadius.radiusLarge.dp

    Box(
        modifier = modifier
    ) {
        // The modifier chain rounds the corners, lays a transparent rectangle background, draws a
        // thin border in the layoutStrokes colour and then makes the whole surface call onClick.
        Surface(
            modifier = Modifier
                .wrapContentSize()
                .roundedCorners(radius)
                .background(Color.Transparent, RectangleShape)
                .border(SwiftlyStroke.strokeThin.dp, LocalSwiftlyColors.current.layoutStrokes, RoundedCornerShape(radius))
                .clickable { onClick() },
            content = {
                VCouponCardLayout(
                    topContent = topContent,
                    bottomContent = bottomContent,
                    compact = enabled
                )()
            }
        )

        // The flag is a later child of the same Box, so it draws on top of the card surface.
        flag?.let {
            SwiftlyFlag(it)
        }
    }
}

@SuppressLint("ModifierParameter")
@Composable
private fun VCouponTicketColumn(
    backgroundColor: Color,
    flag: SwiftlyFlagViewState?,
    onClick: () -> Unit,
    modifier: Modifier,
    topContent: @Composable ColumnScope.() -> Unit,
    bottomContent: @Composable ColumnScope.() -> Unit,
    enabled: Boolean
) {
    // The whole ticket, flag included, sits in a Box rounded to the large radius.
    Box(
        modifier = modifier.roundedCorners(SwiftlyRadius.radiusLarge.dp)
    ) {
        // The top slot is wrapped by TicketStyleContainerContent and the bottom slot by
        // TicketBackgroundContainer, which paints backgroundColor; both return composable lambdas
        // that are invoked at once with this ColumnScope.
        TicketStyleContainer(
            width = SwiftlyImageSize.Large.getValue(),
            height = CardWidth,
            borderColor = LocalSwiftlyColors.current.layoutStrokes,
            surfaceColor = LocalSwiftlyColors.current.layoutSurfaceHigh,
            onClick = onClick,
            topContent = {
                TicketStyleContainerContent(
                    content = topContent
                )(this)
            },
            bottomContent = {
                TicketBackgroundContainer(
                    backgroundColor = backgroundColor,
                    content = bottomContent
                )(this)
            }
        )

        flag?.let {
            SwiftlyFlag(it)
        }
    }
}

/**
 * The image always uses medium size with small padding; unlike the text helpers it is internal
 * rather than private.
 */
@Composable
internal fun Image(source: SwiftlyImageSource) {
    SwiftlyImage(
        SwiftlyImageViewState(
        source = source,
        size = SwiftlyImageSize.Medium,
        padding = SwiftlyImagePadding.Small
        ),
        modifier = Modifier.testTag(TestTag.SwiftlyVCouponCardImage),
    )
}

/**
 * The brand is cut to a single line in CaptionRegular and the on-surface colour.
 */
@Composable
private fun Brand(text: String) {
    SwiftlyText(
        text,
        modifier = Modifier.testTag(TestTag.SwiftlyVCouponCardBrand),
        style = SwiftlyTextStyle(
            typography = SwiftlyTypography.CaptionRegular,
            color = LocalSwiftlyColors.current.layoutOnSurface
        ),
        maxLines = 1
    )
}

/**
 * The value is the card's emphasised line: TitleHeavy in the accent colour, one line.
 */
@Composable
private fun Value(text: String?) {
    // A null value emits nothing, so the top slot then has one child fewer.
    text?.let {
        SwiftlyText(
            text,
            modifier = Modifier.testTag(TestTag.SwiftlyVCouponCardValue),
            style = SwiftlyTextStyle(
                typography = SwiftlyTypography.TitleHeavy,
                color = LocalSwiftlyColors.current.accentsAccent
            ),
            maxLines = 1
        )
    }
}

/**
 * The description is the only centred text and the only one allowed two lines.
 */
@Composable
private fun Description(text: String) {
    SwiftlyText(
        text,
        modifier = Modifier.testTag(TestTag.SwiftlyVCouponCardDescription),
        style = SwiftlyTextStyle(
            typography = SwiftlyTypography.CaptionRegular,
            color = LocalSwiftlyColors.current.layoutOnSurface
        ),
        textAlignValue = TextAlign.Center,
        maxLines = 2
    )
}

/**
 * The expiration date uses the secondary on-surface colour, which sets it apart from the brand and
 * description.
 */
@Composable
private fun ExpirationDate(text: String) {
    SwiftlyText(
        text,
        modifier = Modifier.testTag(TestTag.SwiftlyVCouponCardExpirationDate),
        style = SwiftlyTextStyle(
            typography = SwiftlyTypography.CaptionRegular,
            color = LocalSwiftlyColors.current.layoutOnSurfaceSecondary
        ),
        maxLines = 1
    )
}

/** Java-callable form of the card's brand text for its restart lambda: the changed flags and composer first. */
fun CouponCardText(changed: Int, composer: androidx.compose.runtime.Composer, text: String): Any {
    // Brand is wrapped in a composable lambda and passed with the composer and flags to
    // JavaComposeBridge.invoke, whose result is returned as is.
    val content: @Composable () -> Unit = { Brand(text) }
    return JavaComposeBridge.invoke(content, composer, changed)
}

// Restart entries called by coupon.ui.VCouponLabelComposable, VCouponTextComposable,
// VCouponStringComposable and VCouponTicketContentComposable: each runs its part again in the given
// composer with the captured flags and arguments.
private fun invokeVCouponPart(changed: Int, composer: androidx.compose.runtime.Composer, content: @Composable () -> Unit): Any {
    (content as androidx.compose.runtime.internal.ComposableLambda).invoke(composer, changed or 1)
    // Unit is returned after the lambda runs, to satisfy the Any return type shared by all the
    // entry points.
    return Unit
}

/**
 * A null text reaches Value, which then draws nothing.
 */
fun invokeVCouponLabel(changed: Int, composer: androidx.compose.runtime.Composer, text: String?): Any = invokeVCouponPart(changed, composer) { Value(text) }

/**
 * Runs the centred, two-line description for the given text.
 */
fun invokeVCouponText(changed: Int, composer: androidx.compose.runtime.Composer, text: String): Any = invokeVCouponPart(changed, composer) { Description(text) }

/**
 * Runs the expiration-date text for the given string.
 */
fun invokeVCouponString(changed: Int, composer: androidx.compose.runtime.Composer, text: String): Any = invokeVCouponPart(changed, composer) { ExpirationDate(text) }

/**
 * The colour arrives as a raw Long and both slots as ComposableLambda, so a caller without Compose
 * types for Color or scoped lambdas can still rerun the ticket column.
 */
fun invokeVCouponTicketColumn(
    changed: Int,
    color: Long,
    composer: androidx.compose.runtime.Composer,
    topContent: androidx.compose.runtime.internal.ComposableLambda,
    bottomContent: androidx.compose.runtime.internal.ComposableLambda,
    modifier: Modifier,
    flag: SwiftlyFlagViewState?,
    onClick: () -> Unit,
    enabled: Boolean,
): Any = invokeVCouponPart(changed, composer) {
    // Color(color.toULong()) keeps the Long's bits as Color's packed value, so a colour passed in
    // as its packed Long comes back unchanged; the slot lambdas are cast back to the ColumnScope
    // lambda type VCouponTicketColumn expects.
    VCouponTicketColumn(
        Color(color.toULong()),
        flag,
        onClick,
        modifier,
        topContent as @Composable ColumnScope.() -> Unit,
        bottomContent as @Composable ColumnScope.() -> Unit,
        enabled,
    )
}
