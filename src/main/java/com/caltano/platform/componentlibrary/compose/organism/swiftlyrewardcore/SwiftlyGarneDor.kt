/*
 * Renders a reward card from a SwiftlyGarneDorViewState: an image area with an optional badge,
 * then a padded column of text rows. Both the public composable and the private image helper
 * branch on the same two states. Default draws real content, and Loading draws skeleton
 * placeholders, so the card keeps a similar layout while data arrives. The outer column centres
 * its children horizontally on a rectangular high-surface background. The caller's modifier is
 * applied before that background.
 */
package com.caltano.platform.componentlibrary.compose.organism.swiftlyrewardcore

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.image.SwiftlyImage
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.componentlibrary.compose.molecule.swiftlychallengerewardbadge.SwiftlyChallengeRewardBadge
import com.caltano.platform.componentlibrary.compose.molecule.swiftlydecorator.SwiftlyDecorator
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.ui.componentCore.SwiftlyDecoratorViewState
import com.caltano.platform.ui.componentCore.SwiftlyImageSize
import com.caltano.platform.ui.componentCore.SwiftlyImageViewState
import com.caltano.platform.ui.componentCore.SwiftlyGarneDorViewState
import com.caltano.platform.util.testTag.TestTag
import androidx.compose.runtime.Composer
import com.caltano.platform.framework.compose.JavaComposeBridge

/**
 * The caller's modifier comes first in the chain, so any size or padding it sets sits outside the
 * background and the width wrapping.
 */
@Composable
public fun SwiftlyGarneDor(
    state: SwiftlyGarneDorViewState,
    modifier: Modifier = Modifier,
): Unit = Column(
    modifier = modifier
        .background(
            color = LocalSwiftlyColors.current.layoutSurfaceHigh,
            shape = RectangleShape,
        )
        .wrapContentWidth(),
    horizontalAlignment = Alignment.CenterHorizontally,
) {

    // The image row spans the full card width, so the badge, aligned bottom-end inside
    // RewardImage, lands at the card's right edge.
    RewardImage(modifier = Modifier.fillMaxWidth(), componentViewState = state)

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(SwiftlySpacing.contentPadding),
        verticalArrangement = Arrangement.spacedBy(SwiftlySpacing.itemGap),
    ) {
        // Blank strings act as width placeholders while the skeleton is shown
        val title = when (state) {
            is SwiftlyGarneDorViewState.Default -> state.titleText
            // Placeholder lengths differ per row: 25 spaces for the title, 40 for the description
            // and 15 for the Loading third row, so the skeleton bars have unequal widths.
            SwiftlyGarneDorViewState.Loading -> " ".repeat(25)
        }
        // Computed once and passed to both the title and the description, so they switch to
        // skeleton together.
        val isLoading = state is SwiftlyGarneDorViewState.Loading
        SwiftlyText(
            text = title,
            modifier = Modifier.testTag(TestTag.SwiftlyGarneDorTextTitle),
            style = SwiftlyTextStyle(
                typography = SwiftlyTypography.TitleMedium,
                color = LocalSwiftlyColors.current.layoutOnSurface,
            ),
            skeleton = isLoading,
        )
        val description = when (state) {
            is SwiftlyGarneDorViewState.Default -> state.descriptionText
            SwiftlyGarneDorViewState.Loading -> " ".repeat(40)
        }
        SwiftlyText(
            text = description,
            modifier = Modifier.testTag(TestTag.SwiftlyGarneDorTextDescription),
            style = SwiftlyTextStyle(
                typography = SwiftlyTypography.BodyRegular,
                color = LocalSwiftlyColors.current.layoutOnSurface,
            ),
            skeleton = isLoading,
        )
        // Only Default has optional third content, while Loading always draws one 15-space
        // skeleton line, so a loading card still shows a third row.
        when (state) {
            is SwiftlyGarneDorViewState.Default -> {
                // Copied into a local so the null check can smart-cast it, and a null expiration
                // text draws nothing.
                val expirationMessage: String? = state.expirationText
                if (expirationMessage != null) {
                    SwiftlyText(
                        text = expirationMessage,
                        modifier = Modifier.testTag(TestTag.SwiftlyGarneDorTextExpiration),
                        style = SwiftlyTextStyle(
                            typography = SwiftlyTypography.CaptionMedium,
                            color = if (state.expired) {
                                // The expired flag only changes the colour, to additionalFail when
                                // expired and the secondary on-surface colour otherwise; the
                                // message is shown either way.
                                LocalSwiftlyColors.current.additionalFail
                            } else {
                                LocalSwiftlyColors.current.layoutOnSurfaceSecondary
                            },
                        ),
                    )
                }
                // Uses the same local-copy pattern; a null decorator is skipped, and a present one
                // gets the store availability test tag.
                val decorator: SwiftlyDecoratorViewState? = state.decorator
                if (decorator != null) {
                    SwiftlyDecorator(
                        state = decorator,
                        modifier = Modifier.testTag(TestTag.SwiftlyGarneDorTextStoreAvailability),
                    )
                }
            }
            SwiftlyGarneDorViewState.Loading -> {
                // This placeholder row has no test tag, unlike the rows drawn for Default.
                SwiftlyText(
                    text = " ".repeat(15),
                    style = SwiftlyTextStyle(
                        typography = SwiftlyTypography.BodyRegular,
                        color = LocalSwiftlyColors.current.layoutOnSurface,
                    ),
                    skeleton = true,
                )
            }
        }
    }
}

/**
 * Draws the reward image centred in a Box and, for Default only, overlays the challenge badge at
 * the bottom-end corner.
 */
@Composable
private fun RewardImage(
    modifier: Modifier,
    componentViewState: SwiftlyGarneDorViewState,
) {
    // The safe cast yields null for Loading, so a loading card never shows a badge.
    val challengeRewardBadge =
        (componentViewState as? SwiftlyGarneDorViewState.Default)?.challengeRewardBadge
    Box(modifier = modifier, contentAlignment = Alignment.BottomEnd) {
        // Loading swaps in an XLarge skeleton image, while Default passes through the state's own
        // image view state unchanged.
        SwiftlyImage(
            state = when (componentViewState) {
                is SwiftlyGarneDorViewState.Default -> componentViewState.imageViewState
                is SwiftlyGarneDorViewState.Loading -> SwiftlyImageViewState.skeleton(
                    size = SwiftlyImageSize.XLarge,
                )
            },
            modifier = Modifier.align(Alignment.Center),
        )
        // Emitted after the image, so the badge is layered above it inside the Box, inset by the
        // badge padding.
        if (challengeRewardBadge != null) {
            SwiftlyChallengeRewardBadge(
                state = challengeRewardBadge,
                modifier = Modifier.padding(SwiftlySpacing.badgePadding),
            )
        }
    }
}

// Bridge under the name the Java restart lambda (app/garnedor/GarneDorWrapper) calls.
internal fun invokeRewardImage(changed: Int, composer: Composer, modifier: Modifier, componentViewState: SwiftlyGarneDorViewState): Any =
    JavaComposeBridge.restart(changed, composer) { RewardImage(modifier, componentViewState) }
