/*
 * Renders a receipt summary card from a SwiftlyReceiptViewState as a vertical stack of a title, a
 * subtotal label/amount row and, when the state carries both savings values, a savings
 * label/amount row. The skeleton flag only swaps the card background for the shimmer modifier; the
 * title and rows are still composed from the same state either way. All colours are read from
 * LocalSwiftlyColors, so the card follows whatever palette the surrounding composition provides.
 */
package com.caltano.platform.componentlibrary.compose.molecule.swiftlyreceipt

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.componentlibrary.compose.util.foregroundShimmer
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.ui.componentCore.SwiftlyReceiptViewState
import com.caltano.platform.util.testTag.TestTag

/**
 * Receipt summary with a title, a subtotal row and an optional savings row. Shows a shimmer
 * placeholder instead of the surface background while the view state is a skeleton.
 */
@Composable
fun SwiftlyReceipt(
    state: SwiftlyReceiptViewState,
    modifier: Modifier = Modifier,
) {
    // The background or shimmer is chained before padding, so it fills the whole card including
    // the padded margin rather than only the content area.
    Column(
        modifier = (
            if (state.isSkeleton) {
                // In the skeleton case no surface background is drawn; the shimmer takes its place
                // on the same modifier chain.
                modifier.foregroundShimmer()
            } else {
                modifier.background(LocalSwiftlyColors.current.layoutSurfaceHigh, RectangleShape)
            }
            )
            .padding(SwiftlySpacing.containerPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The title sits alone above the rows and uses the bold title typography; the test tag
        // lets UI tests find it.
        SwiftlyText(
            text = state.titleText,
            modifier = Modifier.testTag(TestTag.SwiftlyReceiptTitle),
            style = SwiftlyTextStyle(
                typography = SwiftlyTypography.TitleBold,
                color = LocalSwiftlyColors.current.layoutOnSurface,
            )
        )

        // The spacer goes between the title and the subtotal row only; there is none after the
        // last row.
        Spacer(Modifier.height(SwiftlySpacing.itemSpacing))

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // weight(1f) makes the label take all width the amount doesn't need, which pushes the
            // amount to the trailing edge; the end padding keeps a long label from touching it.
            SwiftlyText(
                text = state.subtotalText,
                modifier = Modifier
                    .weight(1f)
                    .padding(end = SwiftlySpacing.textSpacing)
                    .testTag(TestTag.SwiftlyReceiptSubtotalText),
                style = SwiftlyTextStyle(
                    typography = SwiftlyTypography.SubtitleMedium,
                    color = LocalSwiftlyColors.current.layoutOnSurface,
                ),
            )

            // Without a weight, the amount keeps its own measured width and stays right after the
            // weighted label.
            SwiftlyText(
                text = state.subtotalAmount,
                modifier = Modifier.testTag(TestTag.SwiftlyReceiptSubtotalAmount),
                style = SwiftlyTextStyle(
                    typography = SwiftlyTypography.SubtitleMedium,
                    color = LocalSwiftlyColors.current.layoutOnSurface,
                )
            )
        }

        // Copying the property into a local gives a stable value that the null check below can
        // smart-cast to non-null.
        val savingsText = state.savingsText

        if (savingsText != null) {
            val savingsAmount = state.savingsAmount

            // The savings row appears only when both the text and the amount are non-null; if only
            // one is set, nothing about savings is shown, not even the spacer.
            if (savingsAmount != null) {
                Spacer(Modifier.height(SwiftlySpacing.itemSpacing))

                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // Savings use the bold subtitle style and the accent colour, so they stand out
                    // from the subtotal row.
                    SwiftlyText(
                        text = savingsText,
                        modifier = Modifier
                            .weight(1f)
                            .padding(end = SwiftlySpacing.textSpacing)
                            .testTag(TestTag.SwiftlyReceiptSavingsText),
                        style = SwiftlyTextStyle(
                            typography = SwiftlyTypography.SubtitleBold,
                            color = LocalSwiftlyColors.current.accentsPrimary,
                        ),
                    )

                    SwiftlyText(
                        text = savingsAmount,
                        modifier = Modifier.testTag(TestTag.SwiftlyReceiptSavingsAmount),
                        style = SwiftlyTextStyle(
                            typography = SwiftlyTypography.SubtitleBold,
                            color = LocalSwiftlyColors.current.accentsPrimary,
                        ),
                    )
                }
            }
        }
    }
}
