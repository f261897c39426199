/*
 * Renders the collapsed loyalty card and a loading skeleton for it. The card shows the points
 * value and its label side by side on a full-width rounded strip. The strip uses the stacked-high
 * rewards color, and the points text uses the discount color. The skeleton keeps the same
 * background and shape but shows a shimmering placeholder text in place of real data. Both read
 * their colors from LocalSwiftlyColors.current at composition time.
 */
package com.caltano.platform.componentlibrary.compose.organism.swiftlyloyaltycard.collapsed

import androidx.compose.ui.unit.dp
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.SwiftlyRadius
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.componentlibrary.compose.util.foregroundShimmer
import com.caltano.platform.componentlibrary.compose.util.roundedCorners
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyLoyaltyCardCollapsedViewState.Points
import com.caltano.platform.util.testTag.TestTag

@Composable
fun SwiftlyLoyaltyCardCollapsed(
    state: Points
) {
    // The test tag and outer padding sit on this wrapper, outside the colored strip, so the strip
    // is inset by e at the sides and by c above and below.
    Box(modifier = Modifier.testTag(TestTag.LoyaltyCardCollapsed)
        .padding(horizontal = SwiftlySpacing.e, vertical = SwiftlySpacing.c)
        .fillMaxWidth()
    ) {
        // Children are centered vertically so the semibold points value and the smaller caption
        // label share a center line rather than a top edge.
        Row(modifier = Modifier.fillMaxWidth()
            .roundedCorners(SwiftlyRadius.b.dp)
            .background(color = LocalSwiftlyColors.current.rewardsCardRewardsCardStackedHigh),
            verticalAlignment = Alignment.CenterVertically) {
            // The padding on the points value sets the strip's height (c above and below) and its
            // left inset (e). The end padding of b is the only gap between the number and its
            // label.
            SwiftlyText(
                text = state.points,
                style = SwiftlyTextStyle(
                    typography = SwiftlyTypography.BodySemiBold,
                    color = LocalSwiftlyColors.current.pricesDiscountValue
                ),
                modifier = Modifier.padding(
                    start = SwiftlySpacing.e,
                    top = SwiftlySpacing.c,
                    end = SwiftlySpacing.b,
                    bottom = SwiftlySpacing.c
                )
            )
            // The label has no padding of its own, so it sits right after the points gap and takes
            // its vertical position from the row's centering.
            SwiftlyText(
                text = state.pointsLabel,
                style = SwiftlyTextStyle(
                    typography = SwiftlyTypography.CaptionMedium,
                    color = LocalSwiftlyColors.current.layoutOnSurface
                )
            )
        }
    }
}

@Composable
fun SwiftlyLoyaltyCardCollapsedSkeleton() {
    Box (modifier = Modifier.fillMaxWidth()) {
        // Padding comes before the corners and background here, so the colored block is inset by e
        // on every side, unlike the real card's c vertical inset.
        Box( modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = SwiftlySpacing.e, vertical = SwiftlySpacing.e)
            .roundedCorners(SwiftlyRadius.b.dp)
            .background(color = LocalSwiftlyColors.current.rewardsCardRewardsCardStackedHigh),
            contentAlignment = Alignment.Center
        ) {
            // Uppercasing "P" changes nothing, and repeating it gives the ten-character
            // "PPPPPPPPPP". It only gives the shimmer block a stable width and height.
            SwiftlyText(
                text = "P".uppercase().repeat(10),
                style = SwiftlyTextStyle(
                    typography = SwiftlyTypography.CaptionMedium,
                    color = LocalSwiftlyColors.current.pricesDiscountValue
                ),
                modifier = Modifier
                    .wrapContentSize()
                    .padding(SwiftlySpacing.e)
                    .foregroundShimmer()
            )
        }
    }
}
