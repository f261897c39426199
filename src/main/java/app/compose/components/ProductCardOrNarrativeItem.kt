/*
 * Composable lambda whose content is chosen by kind. Kind 0 draws a SwiftlyHProductCard from its
 * argument. Any other kind ignores the argument and shows a fixed heading.
 */
package app.compose.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.componentlibrary.compose.organism.swiftlyhproductcard.SwiftlyHProductCard
import com.caltano.platform.ui.componentCore.SwiftlyHProductCardViewState

class ProductCardOrNarrativeItem(private val kind: Int) : @Composable (Any?) -> Unit {
    @Composable
    override fun invoke(p1: Any?) {
        when (kind) {
            // p1 must be a SwiftlyHProductCardViewState here, or the cast throws during
            // composition.
            0 -> SwiftlyHProductCard(state = p1 as SwiftlyHProductCardViewState)
            // p1 is the lazy list item scope here
            else -> {
                // The text fills the width, has SwiftlySpacing.e padding on every side and is
                // centered. Its color comes from LocalSwiftlyColors, so a change to that local
                // recomposes this text.
                SwiftlyText(
                    text = "NarrativeList",
                    modifier = Modifier.fillMaxWidth().padding(SwiftlySpacing.e),
                    style = SwiftlyTextStyle(
                        SwiftlyTypography.DisplayBold,
                        LocalSwiftlyColors.current.layoutOnSurface,
                    ),
                    textAlignValue = TextAlign.Center,
                )
            }
        }
    }
}
