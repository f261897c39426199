/*
 * Supplies the two per-index lambdas that a lazy row of eligible programs needs: one gives the
 * content type and one draws the item. Both capture the same list. The item lambda indexes that
 * list directly, so the lazy row must only pass indices below its size. Each item is a column
 * whose width is capped at the extra-small image size, with its children centered horizontally.
 */
package app.eligibility

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.image.SwiftlyImage
import com.caltano.platform.componentlibrary.compose.atom.image.value
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.ui.componentCore.SwiftlyImageSize
import com.caltano.platform.ui.componentCore.SwiftlyProgramEligibilityViewState.EligibleForViewState

/** Items of the eligible-for row carry no content type. */
internal fun EligibleForContentType(eligibleFor: List<EligibleForViewState>): (Int) -> Any? = { null }

/** One eligible program: its round image with its title centered below, as SwiftlyProgramEligibility shows it. */
internal fun EligibleForItemContent(eligibleFor: List<EligibleForViewState>): @Composable LazyItemScope.(Int) -> Unit = { index ->
    eligibleFor[index].let { eligibilityState ->
        Column(
            modifier = Modifier.widthIn(max = SwiftlyImageSize.XSmall.value),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The image is clipped to a circle whatever its own shape, so square artwork shows as
            // round.
            SwiftlyImage(
                state = eligibilityState.imageViewState,
                modifier = Modifier.clip(CircleShape)
            )
            // The title sits one label spacing below the image, centered, in bold footnote type
            // with the theme's on-surface color. Longer titles stop after two lines within the
            // capped width.
            SwiftlyText(
                text = eligibilityState.titleText,
                modifier = Modifier.padding(top = SwiftlySpacing.labelSpacing),
                style = SwiftlyTextStyle(
                    typography = SwiftlyTypography.FootnoteBold,
                    color = LocalSwiftlyColors.current.layoutOnSurface
                ),
                textAlignValue = TextAlign.Center,
                maxLines = 2
            )
        }
    }
}
