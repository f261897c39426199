/*
 * Draws a loyalty challenge card in Compose from a SwiftlyChallengeCardViewState.
 * SwiftlyChallengeCard chooses a skeleton or content layout and passes a body slot and a title
 * slot to ChallengeCardColumn, which hosts them in a BoxWithConstraints through
 * ChallengeCardBoxContent. The body shows the brand, the title and an expiration line picked by
 * content subtype; the title slot shows a CTA button, progress bar or status section, also picked
 * by subtype. Only content states get visibility tracking on their modifier. The internal
 * functions at the end pass a changed flag and a Composer to JavaComposeBridge.restart, each with
 * a lambda that calls one private piece, so that piece can be drawn again on its own.
 */
package com.caltano.platform.componentlibrary.compose.organism.swiftlychallengecard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.challenge.card.ChallengeCardBoxContent
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.SwiftlyRadius
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.button.SwiftlyButton
import com.caltano.platform.componentlibrary.compose.atom.tag.SwiftlyStatusTag
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyprogressbar.SwiftlyProgressBar
import com.caltano.platform.componentlibrary.compose.organism.swiftlychallengerewardmessage.SwiftlyChallengeRewardMessage
import com.caltano.platform.componentlibrary.compose.util.LocalViewStateFake
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.componentlibrary.compose.util.modifiers.VisibilityValue
import com.caltano.platform.componentlibrary.compose.util.modifiers.swiftlyTrackVisibility
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyDividerViewState
import com.caltano.platform.ui.componentCore.SwiftlyImageViewState
import com.caltano.platform.ui.componentCore.SwiftlyProgressBarViewState
import com.caltano.platform.ui.componentCore.SwiftlyStatusTagViewState
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyChallengeCardViewState
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyChallengeCardViewState.Content
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyChallengeCardViewState.Skeleton
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyChallengeStatusStyle
import com.caltano.platform.util.testTag.TestTag
import androidx.compose.runtime.Composer
import com.caltano.platform.framework.compose.JavaComposeBridge

val cardWidth = 296.dp

/**
 * Entry point: a Skeleton gets an empty body and an inert CTA, while every Content subtype gets
 * the full body, a click handler and visibility tracking; limitWidth is forwarded unchanged in
 * both branches.
 */
@Composable
fun SwiftlyChallengeCard(
    modifier: Modifier = Modifier,
    state: SwiftlyChallengeCardViewState,
    limitWidth: Boolean,
) {
    // Remembered before the when, so its slot in the composition does not depend on the branch and
    // the value survives a switch between Skeleton and Content; it starts as not visible.
    val visibility = remember { mutableStateOf(VisibilityValue(false)) }
    val space = LocalViewStateFake.current
    when (state) {
        is Skeleton -> {
            // Skeleton cards get no divider and no onClick, and the state's id still serves as the
            // click label.
            ChallengeCardColumn(
                bodyContent = { },
                titleContent = { skeletonContent(state = state) },
                modifier = modifier,
                image = state.image,
                clickLabel = state.id,
                divider = null,
                onClick = null,
                limitWidth = limitWidth,
            )
        }

        is Content -> {
            // Tracking wraps the caller's modifier, so caller modifiers are applied first and
            // tracking is added on top.
            val contentModifier = modifier.swiftlyTrackVisibility(
                state = state.visibilityTrackerViewState,
                container = space,
                visibilityValue = visibility.value,
            )
            // Only Active and Complete carry a divider; every other Content subtype falls to the
            // else branch and gets none.
            ChallengeCardColumn(
                bodyContent = { challengeCardContent(state = state) },
                titleContent = { ctaSlotContent(state = state) },
                modifier = contentModifier,
                divider = when (state) {
                    is Content.Active -> state.divider
                    is Content.Complete -> state.divider
                    else -> null
                },
                image = state.image,
                clickLabel = state.id,
                onClick = state.onClick,
                limitWidth = limitWidth,
            )
        }
    }
}

/**
 * One-line caption in the secondary surface color, with small top padding and the expiration test
 * tag; softWrap defaults to false, so long text is cut to a single line.
 */
@Composable
fun ExpirationDefault(
    text: String,
    softWrap: Boolean = false
) {
    SwiftlyText(
        modifier = Modifier
            .padding(top = SwiftlySpacing.spacingSmall)
            .testTag(TestTag.SwiftlyChallengeCardExpiration),
        text = text,
        style = SwiftlyTextStyle(
            typography = SwiftlyTypography.CaptionRegular,
            color = LocalSwiftlyColors.current.layoutOnSurfaceSecondary,
        ),
        maxLines = 1,
        softWrap = softWrap,
    )
}

/**
 * Binds the card id into the button click: when onCtaClick is null the button gets an empty
 * lambda, so taps do nothing.
 */
@Composable
private fun CtaButtonSection(state: SwiftlyButtonViewState, id: String, onCtaClick: ((String) -> Unit)?) {
    // The wrapper lambda is remembered with the callback and the id as keys, so the same instance
    // is reused until either changes; for example, id "c1" gives a click that calls
    // onCtaClick("c1").
    SwiftlyButton(
        state = state,
        modifier = Modifier.padding(SwiftlySpacing.spacingSmall),
        onClick = onCtaClick?.let { remember(it, id) { { it(id) } } } ?: {}
    )
}

/**
 * NonActivated, Activating and Error share the plain caption; Active and Complete add a status tag
 * beside it; Expired uses the fail-colored caption; Disabled shows no expiration line.
 */
@Composable
private fun ExpirationByState(content: Content) {
    when (content) {
        is Content.NonActivated,
        is Content.Activating,
        is Content.Error,
        -> ExpirationDefault(
            text = content.challengeDescription,
            softWrap = false,
        )

        is Content.Active -> ExpirationWithStatusTag(
            state = content.statusTag,
            text = content.challengeDescription,
        )

        is Content.Complete -> ExpirationWithStatusTag(
            state = content.statusTag,
            text = content.challengeDescription,
        )

        is Content.Expired -> ExpirationExpired(
            text = content.challengeDescription,
        )

        is Content.Disabled -> Unit
    }
}

/**
 * Like ExpirationDefault but with medium weight in the fail color, and it leaves SwiftlyText's own
 * softWrap default in place.
 */
@Composable
private fun ExpirationExpired(text: String) {
    SwiftlyText(
        modifier = Modifier
            .padding(top = SwiftlySpacing.spacingSmall)
            .testTag(TestTag.SwiftlyChallengeCardExpiration),
        text = text,
        style = SwiftlyTextStyle(
            typography = SwiftlyTypography.CaptionMedium,
            color = LocalSwiftlyColors.current.additionalFail,
        ),
        maxLines = 1,
    )
}

/**
 * Status tag followed by the caption, centered vertically with a small gap between them; only the
 * text carries the expiration test tag.
 */
@Composable
private fun ExpirationWithStatusTag(state: SwiftlyStatusTagViewState, text: String) {
    Row(
        modifier = Modifier.padding(top = SwiftlySpacing.spacingSmall),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(SwiftlySpacing.spacingSmall),
    ) {
        SwiftlyStatusTag(
            viewState = state,
        )
        SwiftlyText(
            modifier = Modifier.testTag(TestTag.SwiftlyChallengeCardExpiration),
            text = text,
            style = SwiftlyTextStyle(
                typography = SwiftlyTypography.CaptionRegular,
                color = LocalSwiftlyColors.current.layoutOnSurfaceSecondary,
            ),
            maxLines = 1,
        )
    }
}

/**
 * Progress bar stretched to full width inside large padding on every side.
 */
@Composable
private fun ProgressSection(state: SwiftlyProgressBarViewState) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(SwiftlySpacing.spacingLarge),
    ) {
        SwiftlyProgressBar(state = state)
    }
}

/**
 * A Complete card shows either a progress bar or a reward message, depending on which style
 * variant it carries.
 */
@Composable
private fun StatusSection(style: SwiftlyChallengeStatusStyle) {
    when (style) {
        is SwiftlyChallengeStatusStyle.ProgressBar -> ProgressSection(
            state = style.progress,
        )

        is SwiftlyChallengeStatusStyle.PrizeMessage -> SwiftlyChallengeRewardMessage(
            modifier = Modifier
                .padding(SwiftlySpacing.spacingSmall),
            state = style.prizeMessage,
        )
    }
}

/**
 * Title capped at two lines, ending in an ellipsis when it overflows.
 */
@Composable
fun Title(
    text: String,
    softWrap: Boolean = false,
) = SwiftlyText(
    modifier = Modifier
        .testTag(TestTag.SwiftlyChallengeCardTitle),
    text = text,
    style = SwiftlyTextStyle(
        typography = SwiftlyTypography.TitleMedium,
        color = LocalSwiftlyColors.current.layoutOnSurface,
    ),
    maxLines = 2,
    softWrap = softWrap,
    overflow = TextOverflow.Ellipsis,
)

/**
 * Brand name on one line, with no test tag and no padding.
 */
@Composable
fun Brand(
    text: String,
    softWrap: Boolean = false,
) = SwiftlyText(
    text = text,
    style = SwiftlyTextStyle(
        typography = SwiftlyTypography.CaptionRegular,
        color = LocalSwiftlyColors.current.layoutOnSurface,
    ),
    maxLines = 1,
    softWrap = softWrap,
)

/**
 * The cast assumes a Content state; SwiftlyChallengeCard calls this only from its Content branch,
 * and a Skeleton passed here would throw ClassCastException. Activating and Expired pass a null
 * callback, so their buttons show but do nothing; NonActivated and Error keep the state's
 * callback.
 */
@Composable
private fun ColumnScope.ctaSlotContent(state: SwiftlyChallengeCardViewState) {
    when (val content = state as Content) {
        is Content.NonActivated -> CtaButtonSection(
            state = content.activateCta,
            id = content.id,
            onCtaClick = content.onCtaClick,
        )

        is Content.Activating -> CtaButtonSection(
            state = content.activateCta,
            id = content.id,
            onCtaClick = null,
        )

        is Content.Error -> CtaButtonSection(
            state = content.activateCta,
            id = content.id,
            onCtaClick = content.onCtaClick,
        )

        is Content.Expired -> CtaButtonSection(
            state = content.activateCta,
            id = content.id,
            onCtaClick = null,
        )

        is Content.Active -> ProgressSection(state = content.progress)

        is Content.Complete -> StatusSection(style = content.challengeStatusStyle)

        is Content.Disabled -> Unit
    }
}

/**
 * The modifier goes to the BoxWithConstraints, while the slots, divider, image and click data go
 * to ChallengeCardBoxContent.
 */
@Composable
private fun ChallengeCardColumn(
    bodyContent: @Composable ColumnScope.() -> Unit,
    titleContent: @Composable ColumnScope.() -> Unit,
    modifier: Modifier,
    image: SwiftlyImageViewState,
    divider: SwiftlyDividerViewState?,
    onClick: ((String) -> Unit)?,
    clickLabel: String,
    limitWidth: Boolean,
) {
    val cornerRadius = SwiftlyRadius.radiusMini.dp
    // ChallengeCardBoxContent returns a function that is applied to the BoxWithConstraintsScope
    // receiver, so it runs inside the measured box.
    BoxWithConstraints(modifier = modifier) {
        ChallengeCardBoxContent(
            bodyContent = bodyContent,
            titleContent = titleContent,
            divider = divider,
            image = image,
            onClick = onClick,
            clickLabel = clickLabel,
            limitWidth = limitWidth,
        )(this)
    }
}

/**
 * Skeleton cards reuse the CTA button with its callback set to null, so the placeholder button
 * cannot fire.
 */
@Composable
private fun ColumnScope.skeletonContent(state: SwiftlyChallengeCardViewState) = with(state as Skeleton) {
    CtaButtonSection(
        state = this.activateCta,
        id = this.id,
        onCtaClick = null,
    )
}

/**
 * Brand stays on one line without wrapping, and the title may wrap onto its second line; the
 * expiration line always comes last, beneath both.
 */
@Composable
private fun ColumnScope.challengeCardContent(state: SwiftlyChallengeCardViewState) =
    with(state as Content) {
        Brand(text = this@with.brandName, softWrap = false)
        Title(text = challengeTitle, softWrap = true)
        ExpirationByState(content = this)
    }

// The restart lambdas of app/challenge/card (Java) redraw the card's parts through these, under
// the names and in the argument order that they call.

internal fun actionButtonContent(changed: Int, composer: Composer, state: SwiftlyButtonViewState, id: String, onCtaClick: ((String) -> Unit)?): Any =
    JavaComposeBridge.restart(changed, composer) { CtaButtonSection(state, id, onCtaClick) }

// Java hands the slots in as ComposableLambdaImpls, which are raw Function3s.
@Suppress("UNCHECKED_CAST")
internal fun challengeCardContent(
    changed: Int,
    composer: Composer,
    bodyContent: Any,
    titleContent: Any,
    modifier: Modifier,
    divider: SwiftlyDividerViewState?,
    image: SwiftlyImageViewState,
    clickLabel: String,
    onClick: ((String) -> Unit)?,
    limitWidth: Boolean,
): Any = JavaComposeBridge.restart(changed, composer) {
    // The positional arguments follow ChallengeCardColumn's declared order (modifier, image,
    // divider, onClick, clickLabel, limitWidth), which differs from this function's own order of
    // divider, image, clickLabel and onClick. Reordering either parameter list means updating this
    // call to match.
    ChallengeCardColumn(
        bodyContent as @Composable ColumnScope.() -> Unit,
        titleContent as @Composable ColumnScope.() -> Unit,
        modifier, image, divider, onClick, clickLabel, limitWidth,
    )
}

/**
 * The default argument is not forwarded, so Title's softWrap default never applies here; the
 * caller's softWrap is always used.
 */
internal fun cardTextContent(changed: Int, default: Int, composer: Composer, text: String, softWrap: Boolean): Any =
    JavaComposeBridge.restart(changed, composer) { Title(text, softWrap) }

/**
 * Same shape as cardTextContent, but draws the brand line.
 */
internal fun cardLabelContent(changed: Int, default: Int, composer: Composer, text: String, softWrap: Boolean): Any =
    JavaComposeBridge.restart(changed, composer) { Brand(text, softWrap) }

/**
 * Same shape as cardTextContent, but draws the plain expiration caption.
 */
internal fun cardFooterContent(changed: Int, default: Int, composer: Composer, text: String, softWrap: Boolean): Any =
    JavaComposeBridge.restart(changed, composer) { ExpirationDefault(text, softWrap) }

/**
 * Draws the fail-colored expiration caption used by Expired cards.
 */
internal fun challengeTextContent(changed: Int, composer: Composer, text: String): Any =
    JavaComposeBridge.restart(changed, composer) { ExpirationExpired(text) }

/**
 * Draws the status tag together with its expiration text.
 */
internal fun statusTagContent(changed: Int, composer: Composer, state: SwiftlyStatusTagViewState, text: String): Any =
    JavaComposeBridge.restart(changed, composer) { ExpirationWithStatusTag(state, text) }

/**
 * Draws the padded progress bar.
 */
internal fun progressBarContent(changed: Int, composer: Composer, state: SwiftlyProgressBarViewState): Any =
    JavaComposeBridge.restart(changed, composer) { ProgressSection(state) }

/**
 * Draws a Complete card's status section for the given style.
 */
internal fun statusStyleContent(changed: Int, composer: Composer, style: SwiftlyChallengeStatusStyle): Any =
    JavaComposeBridge.restart(changed, composer) { StatusSection(style) }
