/*
 * Composable renderer that draws a SwiftlyFeaturedCard for its view state. It adds only horizontal
 * SwiftlySpacing.e padding and leaves sizing and the rest of the layout to the card.
 */
package app.compose.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.organism.swiftlyfeaturedcard.SwiftlyFeaturedCard
import com.caltano.platform.ui.componentCore.SwiftlyFeaturedCardViewState

class FeaturedCardRenderer : @Composable (SwiftlyFeaturedCardViewState) -> Unit {
    @Composable
    override fun invoke(state: SwiftlyFeaturedCardViewState) {
        SwiftlyFeaturedCard(state = state, modifier = Modifier.padding(horizontal = SwiftlySpacing.e))
    }
}
