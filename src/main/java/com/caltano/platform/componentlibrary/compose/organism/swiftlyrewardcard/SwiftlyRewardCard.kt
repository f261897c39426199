/*
 * Renders a reward card as a bordered, rounded surface holding a vertical column, drawing either
 * real content or a skeleton placeholder depending on the view state. SwiftlyRewardCard picks the
 * variant. The content path fills the column with an image, brand, value, a description or
 * optional expiration date, a flexible spacer and a button. The skeleton path fills the same slots
 * with placeholder text and skeleton images. The private part composables take plain values and
 * style them with shared spacing, typography and colour tokens, and the internal update functions
 * at the end redraw single parts through JavaComposeBridge.restart.
 */
package com.caltano.platform.componentlibrary.compose.organism.swiftlyrewardcard

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.SwiftlyRadius
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.SwiftlyStroke
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.button.SwiftlyButton
import com.caltano.platform.componentlibrary.compose.atom.image.SwiftlyImage
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.componentlibrary.compose.molecule.swiftlychallengerewardbadge.SwiftlyChallengeRewardBadge
import com.caltano.platform.componentlibrary.compose.util.LocalViewStateFake
import com.caltano.platform.componentlibrary.compose.util.modifiers.VisibilityValue
import com.caltano.platform.componentlibrary.compose.util.modifiers.swiftlyTrackVisibility
import com.caltano.platform.componentlibrary.compose.util.roundedCorners
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyChallengeRewardBadgeViewState
import com.caltano.platform.ui.componentCore.SwiftlyImagePadding
import com.caltano.platform.ui.componentCore.SwiftlyImageSize
import com.caltano.platform.ui.componentCore.SwiftlyImageSource
import com.caltano.platform.ui.componentCore.SwiftlyImageViewState
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyRewardCardViewState
import com.caltano.platform.util.testTag.TestTag
import androidx.compose.runtime.Composer
import com.caltano.platform.framework.compose.JavaComposeBridge

/**
 * Entry point: Content states get visibility tracking and an optional whole-card click, while
 * Skeleton states get neither and only pass the caller's modifier through.
 */
@Composable
fun SwiftlyRewardCard(
    modifier: Modifier = Modifier,
    state: SwiftlyRewardCardViewState,
) {
    // Remembered so the visibility value survives recomposition; it starts as not visible, and its
    // current value is handed to swiftlyTrackVisibility on every composition of a Content state.
    val visibilityState = remember { mutableStateOf(VisibilityValue(false)) }
    // Comes from a composition local and is passed to swiftlyTrackVisibility beside the state's
    // own tracker view state.
    val visibilityTrackerViewStateFake = LocalViewStateFake.current
    // For the card click, a null onCardClick yields a null onClick, which disables clickable in
    // RewardCardColumn; otherwise a tap calls onCardClick with state.id, so an id of "r1" invokes
    // it with "r1".
    when (state) {
        is SwiftlyRewardCardViewState.Content -> RewardCardColumn(
            content = { rewardCardContent(state) },
            modifier = modifier.swiftlyTrackVisibility(
                state.visibilityTrackerViewState,
                visibilityTrackerViewStateFake,
                visibilityState.value,
            ),
            onClick = state.onCardClick?.let { cardClick -> { cardClick.invoke(state.id) } },
        )

        is SwiftlyRewardCardViewState.Skeleton -> RewardCardColumn(
            modifier = modifier,
            content = { skeletonRewardCardContent(state) },
        )
    }
}

/**
 * Picks the slot layout by Content subtype. Locked and Activating share one branch, and Added
 * swaps the description for an optional expiration date and can overlay a challenge badge on the
 * image. Available and Error are the only branches that pass onCtaClick to the button, so the
 * other buttons fall back to the no-op default in Button.
 */
@Composable
private fun ColumnScope.rewardCardContent(
    state: SwiftlyRewardCardViewState.Content,
) = when (state) {
    is SwiftlyRewardCardViewState.Content.Locked,
    is SwiftlyRewardCardViewState.Content.Activating,
    -> {
        RewardImage(imageSource = state.imageSource)
        Brand(text = state.brandText)
        Value(text = state.valueText)
        Description(text = state.descriptionText)
        // The weighted spacer takes any leftover column height, so the button sits at the bottom
        // when the card is given more height than its content needs.
        Spacer(modifier = Modifier.weight(1f))
        // The reward id travels as the text argument; Button does not show it as a label but hands
        // it to onClick.
        Button(
            state = state.buttonViewState,
            text = state.id,
        )
    }

    is SwiftlyRewardCardViewState.Content.Added -> {
        RewardImage(
            badgeState = state.challengeRewardBadge,
            imageSource = state.imageSource,
        )
        Brand(text = state.brandText)
        Value(text = state.valueText)
        // Copied into a local so the null check smart-casts it to String for ExpirationDate; a
        // null date leaves that line out entirely.
        val expirationDate = state.expirationDate
        if (expirationDate != null) {
            ExpirationDate(expirationDate)
        }
        Spacer(modifier = Modifier.weight(1f))
        Button(
            state = state.buttonViewState,
            text = state.id,
        )
    }

    is SwiftlyRewardCardViewState.Content.Available -> {
        RewardImage(imageSource = state.imageSource)
        Brand(text = state.brandText)
        Value(text = state.valueText)
        Description(text = state.descriptionText)
        Spacer(modifier = Modifier.weight(1f))
        Button(
            state = state.buttonViewState,
            text = state.id,
            onClick = state.onCtaClick,
        )
    }

    is SwiftlyRewardCardViewState.Content.Error -> {
        // Error draws the same slots in the same order as Available, including the CTA callback.
        RewardImage(imageSource = state.imageSource)
        Brand(text = state.brandText)
        Value(text = state.valueText)
        Description(text = state.descriptionText)
        Spacer(modifier = Modifier.weight(1f))
        Button(
            state = state.buttonViewState,
            text = state.id,
            onClick = state.onCtaClick,
        )
    }
}

/**
 * Wraps SwiftlyButton with the card's padding and the redeem test tag; the default onClick ignores
 * the id, so a tap does nothing for states that pass no callback.
 */
@Composable
private fun Button(
    state: SwiftlyButtonViewState,
    text: String,
    onClick: (String) -> Unit = {},
) {
    SwiftlyButton(
        state,
        modifier = Modifier
            .padding(
                start = SwiftlySpacing.spacingSmall,
                top = SwiftlySpacing.spacingMedium,
                end = SwiftlySpacing.spacingSmall,
                bottom = SwiftlySpacing.spacingSmall,
            )
            .testTag(TestTag.SwiftlyRewardCardRedeemButton),
    ) {
        // The click callback receives the reward id.
        onClick.invoke(text)
    }
}

/**
 * Null text draws nothing, so the slot takes no space. Otherwise the text shows in the accent
 * colour on one or two lines, with no top padding, so it sits directly under the brand's bottom
 * padding.
 */
@Composable
private fun Value(
    text: String?,
    isSkeletonEnabled: Boolean = false,
) {
    if (text != null) {
        return SwiftlyText(
            text = text,
            modifier = Modifier
                .padding(
                    start = SwiftlySpacing.spacingSmall,
                    top = 0.dp,
                    end = SwiftlySpacing.spacingSmall,
                    bottom = SwiftlySpacing.spacingLarge,
                )
                .testTag(TestTag.SwiftlyRewardCardValue),
            style = SwiftlyTextStyle(
                typography = SwiftlyTypography.TitleHeavy,
                color = LocalSwiftlyColors.current.accentsAccent,
            ),
            maxLines = 2,
            minLines = 1,
            skeleton = isSkeletonEnabled,
        )
    }
}

/**
 * Centred caption text. In the skeleton state minLines drops to 1 while maxLines stays 2, so the
 * placeholder's length sets its height, up to the two-line cap.
 */
@Composable
private fun Description(
    text: String,
    isSkeletonEnabled: Boolean = false,
) {
    SwiftlyText(
        text = text,
        modifier = Modifier
            .padding(horizontal = SwiftlySpacing.spacingSmall)
            .testTag(TestTag.SwiftlyRewardCardDescription),
        style = SwiftlyTextStyle(
            typography = SwiftlyTypography.CaptionRegular,
            color = LocalSwiftlyColors.current.layoutOnSurface,
        ),
        textAlignValue = TextAlign.Center,
        maxLines = 2,
        // Outside the skeleton state the description always takes two lines.
        minLines = if (isSkeletonEnabled) 1 else 2,
        skeleton = isSkeletonEnabled,
    )
}

/**
 * Brand line with padding above and below, one or two lines; the skeleton flag is passed straight
 * through to SwiftlyText.
 */
@Composable
private fun Brand(
    text: String,
    isSkeletonEnabled: Boolean = false,
) {
    SwiftlyText(
        text = text,
        modifier = Modifier
            .padding(
                start = SwiftlySpacing.spacingSmall,
                top = SwiftlySpacing.spacingMedium,
                end = SwiftlySpacing.spacingSmall,
                bottom = SwiftlySpacing.spacingLarge,
            )
            .testTag(TestTag.SwiftlyRewardCardBrand),
        style = SwiftlyTextStyle(
            typography = SwiftlyTypography.SubtitleMedium,
            color = LocalSwiftlyColors.current.layoutOnSurface,
        ),
        maxLines = 2,
        minLines = 1,
        skeleton = isSkeletonEnabled,
    )
}

/**
 * Drawn only by the Added state, in the additionalFail colour, with horizontal padding only and no
 * test tag.
 */
@Composable
private fun ExpirationDate(
    text: String,
) {
    SwiftlyText(
        text = text,
        modifier = Modifier.padding(horizontal = SwiftlySpacing.spacingSmall),
        style = SwiftlyTextStyle(
            typography = SwiftlyTypography.SubtitleRegular,
            color = LocalSwiftlyColors.current.additionalFail,
        ),
        maxLines = 2,
        minLines = 1,
    )
}

/**
 * Box stacks its children, so a present badge is drawn over the image at the top-start corner,
 * inset by spacingLarge; a null badge leaves the image alone.
 */
@Composable
private fun RewardImage(
    badgeState: SwiftlyChallengeRewardBadgeViewState? = null,
    imageSource: SwiftlyImageSource,
) {
    Box {
        SwiftlyImage(
            state = SwiftlyImageViewState(
                source = imageSource,
                size = SwiftlyImageSize.Large,
                padding = SwiftlyImagePadding.Small,
            ),
            modifier = Modifier.testTag(TestTag.SwiftlyRewardCardImage),
        )
        if (badgeState != null) {
            SwiftlyChallengeRewardBadge(
                state = badgeState,
                modifier = Modifier.padding(SwiftlySpacing.spacingLarge),
            )
        }
    }
}

/**
 * Shared card frame for content and skeleton. Modifiers apply outside-in, so the border and click
 * area wrap the whole card and the background fills inside them. Padding comes last, so only the
 * content is inset horizontally, not the background or the click area. clickable is disabled when
 * onClick is null, which is always the case for Skeleton cards.
 */
@Composable
private fun RewardCardColumn(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The same token is used again for the background modifier below, so the surface and the
    // background share one colour.
    val surfaceColor = LocalSwiftlyColors.current.layoutSurfaceHigh

    Surface(
        color = surfaceColor,
        modifier = modifier
            .wrapContentSize()
            .roundedCorners(SwiftlyRadius.radiusStandard.dp)
            .border(
                SwiftlyStroke.strokeThin.dp,
                color = LocalSwiftlyColors.current.layoutStrokes,
                shape = RoundedCornerShape(SwiftlyRadius.radiusStandard.dp),
            )
            .clickable(
                enabled = onClick != null,
                onClick = { onClick?.invoke() },
            )
            .background(
                color = LocalSwiftlyColors.current.layoutSurfaceHigh,
                shape = RectangleShape,
            )
            .padding(horizontal = SwiftlySpacing.spacingLarge),
    ) {
        // Runs the content in ColumnScope, which lets the slot functions use Modifier.weight for
        // their spacer.
        Column(
            content = content,
        )
    }
}

/**
 * Draws the slots in the same order as the content states so the skeleton lines up with a loaded
 * card.
 */
@Composable
private fun ColumnScope.skeletonRewardCardContent(
    state: SwiftlyRewardCardViewState,
) {
    ImageSkeleton()
    BrandSkeleton()
    ValueSkeleton()
    DescriptionSkeleton()
    Spacer(modifier = Modifier.weight(1f))
    // The cast holds because SwiftlyRewardCard calls this only from its Skeleton branch; any other
    // state would throw ClassCastException.
    ButtonSkeleton(state = (state as SwiftlyRewardCardViewState.Skeleton).buttonViewState)
}

/**
 * Uses the same Large size token as RewardImage, so the placeholder takes the same image size.
 */
@Composable
private fun ImageSkeleton() {
    SwiftlyImage(
        state = SwiftlyImageViewState.skeleton(size = SwiftlyImageSize.Large),
    )
}

@Composable
private fun BrandSkeleton() {
    // A 16-character placeholder makes the brand bar shorter than the 100-character value and
    // description placeholders, which are capped at two lines.
    Brand(text = "_".repeat(16), isSkeletonEnabled = true)
}

@Composable
private fun ValueSkeleton() {
    // The placeholder is non-null, so this goes through the drawing path of Value and takes space,
    // unlike a null value.
    Value(text = "_".repeat(100), isSkeletonEnabled = true)
}

@Composable
private fun DescriptionSkeleton() {
    Description(text = "_".repeat(100), isSkeletonEnabled = true)
}

/**
 * Unlike Button, it passes no test tag and no click handler, and the button fills the card's
 * width.
 */
@Composable
private fun ButtonSkeleton(state: SwiftlyButtonViewState) {
    SwiftlyButton(
        state,
        modifier = Modifier
            .padding(
                start = SwiftlySpacing.spacingSmall,
                top = SwiftlySpacing.spacingMedium,
                end = SwiftlySpacing.spacingSmall,
                bottom = SwiftlySpacing.spacingSmall,
            )
            .fillMaxWidth(),
    )
}

// The restart lambdas of app/rewardcard (Java) redraw the card's parts through these, under the
// names and in the argument order that they call.

internal fun updateButton(changed: Int, default: Int, composer: Composer, state: SwiftlyButtonViewState, text: String, onClick: (String) -> Unit): Any =
    JavaComposeBridge.restart(changed, composer) { Button(state, text, onClick) }

/**
 * Like the other update functions, this passes its arguments straight to the matching private
 * composable inside JavaComposeBridge.restart, together with changed and composer; a null text
 * still reaches Value and draws nothing.
 */
internal fun updateValue(changed: Int, default: Int, composer: Composer, text: String?, isSkeletonEnabled: Boolean): Any =
    JavaComposeBridge.restart(changed, composer) { Value(text, isSkeletonEnabled) }

/**
 * Forwards the skeleton flag, so the minLines choice inside Description follows the caller's
 * value.
 */
internal fun updateDescription(changed: Int, default: Int, composer: Composer, text: String, isSkeletonEnabled: Boolean): Any =
    JavaComposeBridge.restart(changed, composer) { Description(text, isSkeletonEnabled) }

/**
 * Same forwarding as updateDescription, in Brand's parameter order.
 */
internal fun updateBrand(changed: Int, default: Int, composer: Composer, text: String, isSkeletonEnabled: Boolean): Any =
    JavaComposeBridge.restart(changed, composer) { Brand(text, isSkeletonEnabled) }

/**
 * ExpirationDate has no defaulted parameter, so this signature carries no default argument.
 */
internal fun updateExpirationDate(changed: Int, composer: Composer, text: String): Any =
    JavaComposeBridge.restart(changed, composer) { ExpirationDate(text) }

/**
 * badgeState comes first to match RewardImage's parameter order; a null badge redraws the image
 * alone.
 */
internal fun updateRewardImage(changed: Int, default: Int, composer: Composer, badgeState: SwiftlyChallengeRewardBadgeViewState?, imageSource: SwiftlyImageSource): Any =
    JavaComposeBridge.restart(changed, composer) { RewardImage(badgeState, imageSource) }

// Java hands the content in as a ComposableLambdaImpl, which is a raw Function3.
@Suppress("UNCHECKED_CAST")
internal fun updateRewardCardColumn(changed: Int, composer: Composer, content: Any, modifier: Modifier, onClick: (() -> Unit)?): Any =
    JavaComposeBridge.restart(changed, composer) { RewardCardColumn(modifier, onClick, content as @Composable ColumnScope.() -> Unit) }

/**
 * The skeleton parts take no arguments, so only changed and composer are passed.
 */
internal fun updateImageSkeleton(changed: Int, composer: Composer): Any = JavaComposeBridge.restart(changed, composer) { ImageSkeleton() }

internal fun updateBrandSkeleton(changed: Int, composer: Composer): Any = JavaComposeBridge.restart(changed, composer) { BrandSkeleton() }

internal fun updateValueSkeleton(changed: Int, composer: Composer): Any = JavaComposeBridge.restart(changed, composer) { ValueSkeleton() }

internal fun updateDescriptionSkeleton(changed: Int, composer: Composer): Any = JavaComposeBridge.restart(changed, composer) { DescriptionSkeleton() }

/**
 * The button skeleton is the only skeleton part that needs a value, namely the Skeleton state's
 * button view state.
 */
internal fun updateButtonSkeleton(changed: Int, composer: Composer, state: SwiftlyButtonViewState): Any =
    JavaComposeBridge.restart(changed, composer) { ButtonSkeleton(state) }
