/*
 * Renders a list's empty state from a SwiftlyListEmptyStateViewState. The content is an optional
 * title, a subtitle and a square full-width image in a column that can scroll. An optional
 * call-to-action button is laid over the bottom of that column. The content and the button are
 * siblings in one Box, so the button is drawn on top of the scrolling content rather than pushed
 * below it.
 */
package com.caltano.platform.compose.loyalty.wallet

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.button.SwiftlyButton
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.componentlibrary.compose.organism.swiftlyfullwidthimage.SwiftlyFullWidthImage
import com.caltano.platform.ui.componentCore.SwiftlyListEmptyStateViewState

/**
 * For example, with a null title and a null bottomCtaAction, only the subtitle and the image are
 * shown, with no button.
 */
@Composable
fun SwiftlyListEmptyStateViewState.LoyaltyListEmptyState() {
    // The Box lets the button be aligned to the bottom edge independently of the column's scroll
    // position.
    Box(modifier = Modifier.fillMaxSize()) {
        // matchParentSize sizes the column to the Box without affecting how the Box is measured.
        // verticalScroll keeps a tall image reachable on short screens.
        Column(
            modifier = Modifier
                .matchParentSize()
                .verticalScroll(rememberScrollState()),
            content = {
                title?.also { title ->
                    SwiftlyText(
                        text = title,
                        modifier = Modifier.padding(
                            horizontal = SwiftlySpacing.e,
                            vertical = SwiftlySpacing.e,
                        ),
                        style = SwiftlyTextStyle(
                            typography = SwiftlyTypography.DisplaySemiBold,
                            color = LocalSwiftlyColors.current.layoutOnSurface,
                        ),
                    )
                }

                SwiftlyText(
                    text = subtitle,
                    modifier = Modifier.padding(
                        horizontal = SwiftlySpacing.e,
                        vertical = SwiftlySpacing.e,
                    ),
                    style = SwiftlyTextStyle(
                        typography = SwiftlyTypography.BodyRegular,
                        color = LocalSwiftlyColors.current.layoutOnSurface,
                    ),
                )

                SwiftlyFullWidthImage(
                    state = imageViewState,
                    modifier = Modifier.aspectRatio(1f),
                )
            },
        )

        // The button appears only when bottomCtaAction is non-null, and that action becomes its
        // click handler. Its look comes from bottomCtaState.
        bottomCtaAction?.also {
            // Because it is composed after the column, the button draws above any content scrolled
            // beneath it.
            SwiftlyButton(
                state = bottomCtaState,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth(fraction = 1f)
                    .padding(
                        horizontal = SwiftlySpacing.e,
                        vertical = SwiftlySpacing.e,
                    ),
                onClick = it,
            )
        }
    }
}
