/*
 * Builds the banner image's modifier chain in this order: an optional rounded clip, a rectangular
 * fill in the banner's background color, then a click handler.
 */
package composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.RectangleShape
import com.caltano.platform.componentlibrary.compose.util.toColor
import com.caltano.platform.ui.componentCore.SwiftlyBannerImageViewState

class BannerClickableModifier(private val bannerState: SwiftlyBannerImageViewState) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // The clip comes first so the background and click drawing stay inside the rounded shape.
        // The onClick lambda is remembered per bannerState, so it is rebuilt only when that state
        // changes.
        return modifier
            .composed { RoundedClipModifier(bannerState.withRoundedCorners)(this) }
            .background(bannerState.background.toColor(), RectangleShape)
            .clickable(
                onClick = remember(bannerState) { ViewStateAction(bannerState, 0) as () -> Unit },
            )
    }
}
