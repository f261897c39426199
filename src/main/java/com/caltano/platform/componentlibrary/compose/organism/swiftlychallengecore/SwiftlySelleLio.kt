/*
 * Renders a challenge card from a SwiftlySelleLioViewState, which is either Skeleton, for loading
 * placeholders, or a Content subtype such as Active, Complete or Expired. The public composable
 * draws a themed surface with a top image, then an inner padded column that calls four private
 * sections in a fixed order: details, decorator, expiration row and status detail. Each section
 * branches on the same view state by itself, so a new Content subtype has to be checked against
 * every when and else branch below. The four internal bridge functions at the end expose those
 * private sections outside this file.
 */
package com.caltano.platform.componentlibrary.compose.organism.swiftlychallengecore

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.image.SwiftlyImage
import com.caltano.platform.componentlibrary.compose.atom.tag.SwiftlyStatusTag
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.componentlibrary.compose.molecule.swiftlydecorator.SwiftlyDecorator
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyprogressbar.SwiftlyProgressBar
import com.caltano.platform.componentlibrary.compose.organism.swiftlychallengerewardmessage.SwiftlyChallengeRewardMessage
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.framework.compose.JavaComposeBridge
import com.caltano.platform.ui.componentCore.SwiftlySelleLioViewState
import com.caltano.platform.ui.componentCore.SwiftlyImagePadding
import com.caltano.platform.ui.componentCore.SwiftlyImageSize
import com.caltano.platform.ui.componentCore.SwiftlyImageSource
import com.caltano.platform.ui.componentCore.SwiftlyImageViewState
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyChallengeStatusStyle
import com.caltano.platform.util.testTag.TestTag

/**
 * The core component of a challenge:
 * Consists of [SwiftlyImage][com.caltano.platform.componentlibrary.compose.atom.image.SwiftlyImage], decorator,
 * challenge details and status and some challenge meta information.
 *
 * @param viewState details of the [SwiftlySelleLio] to show, such as [title][SwiftlySelleLioViewState.Content.challengeTitle],
 * [description][SwiftlySelleLioViewState.Content.challengeDescription]
 * and other properties used by the organism itself and its members.
 */
@Composable
internal fun SwiftlySelleLio(
    modifier: Modifier = Modifier,
    viewState: SwiftlySelleLioViewState,
) {
    // Skeleton carries no image, so a null source is passed and the placeholder look comes from
    // the image's skeleton flag instead.
    val imageSource = when (viewState) {
        is SwiftlySelleLioViewState.Content -> viewState.imageSource
        is SwiftlySelleLioViewState.Skeleton -> null
    }
    // The surface colour is read from the LocalSwiftlyColors composition local, so the card
    // follows whatever colours the surrounding theme provides; horizontal centring applies to the
    // image, while the inner column overrides it with Start.
    Column(
        modifier = modifier
            .background(
                color = LocalSwiftlyColors.current.layoutSurfaceHigh,
                shape = RectangleShape,
            )
            .wrapContentWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The skeleton flag is derived from the same state that chose the null source, so the two
        // always agree.
        SwiftlyImage(
            state = SwiftlyImageViewState(
                source = imageSource,
                size = SwiftlyImageSize.XLarge,
                padding = SwiftlyImagePadding.None,
                skeleton = viewState is SwiftlySelleLioViewState.Skeleton,
            ),
        )

        // spacedBy only puts gaps between children that are actually emitted, so a section that
        // draws nothing (no decorator, or a skeleton with no status detail) leaves no extra gap.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(SwiftlySpacing.e),
            verticalArrangement = Arrangement.spacedBy(SwiftlySpacing.c),
            horizontalAlignment = Alignment.Start,
        ) {
            // Details
            SwiftlySelleLioDetails(viewState)
            // Decorator
            Decorator(viewState)
            // Expiration
            SwiftlySelleLioExpiration(viewState)
            // Status and progress or reward message
            ChallengeStatusDetail(viewState)
        }
    }
}

/**
 * In the skeleton state, blank strings of 25, 50 and 75 spaces give placeholders of increasing
 * width, so the loading card roughly matches the caption, title and body lengths of real content.
 */
@Composable
private fun SwiftlySelleLioDetails(state: SwiftlySelleLioViewState) {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(SwiftlySpacing.a),
    ) {
        // Computed once and shared by all three texts so they switch between placeholder and real
        // text together.
        val isSkeleton = state is SwiftlySelleLioViewState.Skeleton
        SwiftlyText(
            text = when (state) {
                is SwiftlySelleLioViewState.Content -> state.brandName
                is SwiftlySelleLioViewState.Skeleton -> " ".repeat(25)
            },
            style = SwiftlyTextStyle(
                typography = SwiftlyTypography.CaptionRegular,
                color = LocalSwiftlyColors.current.layoutOnSurface,
            ),
            skeleton = isSkeleton,
        )
        SwiftlyText(
            text = when (state) {
                is SwiftlySelleLioViewState.Content -> state.challengeTitle
                is SwiftlySelleLioViewState.Skeleton -> " ".repeat(50)
            },
            modifier = Modifier.testTag(TestTag.SwiftlySelleLioTextTitle),
            style = SwiftlyTextStyle(
                typography = SwiftlyTypography.TitleMedium,
                color = LocalSwiftlyColors.current.layoutOnSurface,
            ),
            skeleton = isSkeleton,
        )
        SwiftlyText(
            text = when (state) {
                is SwiftlySelleLioViewState.Content -> state.challengeDescription
                is SwiftlySelleLioViewState.Skeleton -> " ".repeat(75)
            },
            modifier = Modifier.testTag(TestTag.SwiftlySelleLioTextDescription),
            style = SwiftlyTextStyle(
                typography = SwiftlyTypography.BodyRegular,
                color = LocalSwiftlyColors.current.layoutOnSurface,
            ),
            skeleton = isSkeleton,
        )
    }
}

/**
 * Draws only for Content with a non-null decorator; Skeleton and a missing decorator both emit
 * nothing.
 */
@Composable
private fun Decorator(state: SwiftlySelleLioViewState) {
    (state as? SwiftlySelleLioViewState.Content)?.decorator?.let { decorator ->
        SwiftlyDecorator(
            state = decorator,
            modifier = Modifier.testTag(TestTag.SwiftlySelleLioStoreAvailabilityDecorator),
        )
    }
}

/**
 * Builds one row: an optional status tag followed by optional expiration text, or a single
 * placeholder bar while loading.
 */
@Composable
private fun SwiftlySelleLioExpiration(
    state: SwiftlySelleLioViewState,
) {
    // Null for Skeleton, and also null for Content without expiration text, in which case no text
    // is drawn.
    val expirationText: String? = (state as? SwiftlySelleLioViewState.Content)?.expirationText
    // True only for the Expired subtype; it selects the warning colour below.
    val expires: Boolean = (state is SwiftlySelleLioViewState.Content.Expired)

    Row(
        modifier = Modifier
            .fillMaxWidth(),
    ) {
        when (state) {
            is SwiftlySelleLioViewState.Content -> {
                // Only Complete and Active supply a statusTag here; any other Content subtype,
                // such as Expired, falls to else and shows just the expiration text.
                when (state) {
                    is SwiftlySelleLioViewState.Content.Complete -> {
                        // The end padding spaces the tag from the expiration text that may follow
                        // it in the same row.
                        SwiftlyStatusTag(
                            modifier = Modifier.padding(end = SwiftlySpacing.c),
                            viewState = state.statusTag,
                        )
                    }
                    is SwiftlySelleLioViewState.Content.Active -> {
                        SwiftlyStatusTag(
                            modifier = Modifier.padding(end = SwiftlySpacing.c),
                            viewState = state.statusTag,
                        )
                    }
                    else -> Unit
                }

                // For example, Expired with text uses flagCouponExpires, Active with text uses the
                // secondary colour, and null text leaves only the tag, or an empty row.
                if (expirationText != null) {
                    val color = if (expires) {
                        LocalSwiftlyColors.current.flagCouponExpires
                    } else {
                        LocalSwiftlyColors.current.layoutOnSurfaceSecondary
                    }
                    SwiftlyText(
                        text = expirationText,
                        modifier = Modifier.testTag(TestTag.SwiftlySelleLioTextExpiration),
                        style = SwiftlyTextStyle(
                            typography = SwiftlyTypography.CaptionRegular,
                            color = color,
                        ),
                    )
                }
            }

            is SwiftlySelleLioViewState.Skeleton -> {
                // Same 25-space width and caption typography as the brand placeholder, so the
                // loading row lines up with the details above.
                SwiftlyText(
                    text = " ".repeat(25),
                    style = SwiftlyTextStyle(
                        typography = SwiftlyTypography.CaptionRegular,
                        color = LocalSwiftlyColors.current.layoutOnSurfaceSecondary,
                    ),
                    skeleton = true,
                )
            }
        }
    }
}

/**
 * Active always shows its progress bar, Complete chooses by its status style, and every other
 * state, Skeleton included, draws nothing here.
 */
@Composable
private fun ChallengeStatusDetail(state: SwiftlySelleLioViewState) {
    when (state) {
        is SwiftlySelleLioViewState.Content.Active -> {
            SwiftlyProgressBar(state.progress)
        }

        is SwiftlySelleLioViewState.Content.Complete -> {
            // The when is used as an expression over the style, so it needs no else as long as
            // ProgressBar and PrizeMessage are the only style subtypes; adding another one makes
            // this line fail to compile until it is handled.
            when (val style = state.challengeStatusStyle) {
                is SwiftlyChallengeStatusStyle.ProgressBar -> SwiftlyProgressBar(style.progress)
                is SwiftlyChallengeStatusStyle.PrizeMessage -> SwiftlyChallengeRewardMessage(style.prizeMessage)
            }
        }
        else -> Unit
    }
}

// Bridges under the names the Java restart lambdas (sellelio/SelleLioLambdaA..D) call the private
// composables by: the changed flags and composer first, then the view state.
internal fun a(changed: Int, composer: Composer, state: SwiftlySelleLioViewState): Any =
    JavaComposeBridge.restart(changed, composer) { ChallengeStatusDetail(state) }

/**
 * Like a, this passes changed and composer straight to JavaComposeBridge.restart and returns its
 * result unchanged; the state is captured by the lambda, here for the decorator section.
 */
internal fun b(changed: Int, composer: Composer, state: SwiftlySelleLioViewState): Any =
    JavaComposeBridge.restart(changed, composer) { Decorator(state) }

internal fun c(changed: Int, composer: Composer, state: SwiftlySelleLioViewState): Any =
    JavaComposeBridge.restart(changed, composer) { SwiftlySelleLioDetails(state) }

/**
 * Wraps the expiration row, the only section whose content depends on both the subtype and the
 * nullable expiration text.
 */
internal fun d(changed: Int, composer: Composer, state: SwiftlySelleLioViewState): Any =
    JavaComposeBridge.restart(changed, composer) { SwiftlySelleLioExpiration(state) }
