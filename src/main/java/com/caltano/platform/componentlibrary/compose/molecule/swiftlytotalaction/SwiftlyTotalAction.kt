/*
 * Lays out a totals bar with a title and cost stacked on the left and a checkout button on the
 * right, each taking half the row width. All content comes from one SwiftlyTotalActionViewState.
 * Its isSkeleton flag only adds a shimmer to the outer modifier, while the title, cost and button
 * state are still drawn from the same fields.
 */
package com.caltano.platform.componentlibrary.compose.molecule.swiftlytotalaction

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.button.SwiftlyButton
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.componentlibrary.compose.util.foregroundShimmer
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.ui.componentCore.SwiftlyTotalActionViewState
import com.caltano.platform.util.testTag.TestTag

@Composable
fun SwiftlyTotalAction(
    viewState: SwiftlyTotalActionViewState,
    modifier: Modifier = Modifier
) {
    // The shimmer is chained onto the caller's modifier before the padding, so it sits outside the
    // padding and covers the whole row, inset included.
    val rootModifier = if (viewState.isSkeleton) {
        modifier.foregroundShimmer()
    } else {
        modifier
    }

    // Spacing e separates the two halves, and both children are vertically centred. If the button
    // is taller than the two text lines, the text block stays aligned to its middle.
    Row(
        modifier = rootModifier.padding(
            horizontal = SwiftlySpacing.e,
            vertical = SwiftlySpacing.d
        ),
        horizontalArrangement = Arrangement.spacedBy(SwiftlySpacing.e),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 0.5 here and on the button splits the width left after padding and spacing
        // evenly. For example, 300 dp available gives each side 150 dp.
        Column(
            modifier = Modifier.weight(0.5f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Both texts fill the column width and read their colour from
            // LocalSwiftlyColors.current, so they follow the colours the enclosing theme provides.
            // The separate test tags let UI tests find the title, cost and button on their own.
            SwiftlyText(
                text = viewState.title,
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag(TestTag.SwiftlyTotalTitle),
                style = SwiftlyTextStyle(
                    typography = SwiftlyTypography.CaptionRegular,
                    color = LocalSwiftlyColors.current.layoutOnSurface
                )
            )

            SwiftlyText(
                text = viewState.cost,
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag(TestTag.SwiftlyTotalCost),
                style = SwiftlyTextStyle(
                    typography = SwiftlyTypography.TitleLargeHeavy,
                    color = LocalSwiftlyColors.current.layoutOnSurface
                )
            )
        }

        // The button's look and click handling come entirely from buttonViewState. This composable
        // adds only the half-width weight and a test tag.
        SwiftlyButton(
            state = viewState.buttonViewState,
            modifier = Modifier
                .weight(0.5f)
                .testTag(TestTag.SwiftlyTotalCheckout),
        )
    }
}
