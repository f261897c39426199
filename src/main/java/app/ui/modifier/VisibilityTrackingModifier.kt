/*
 * Adds a global-position listener to a modifier so an ad's visibility can be reported.
 * ShimmerVisibilityListener gets the ad's minimum visibility percentage and a pixel offset from
 * LocalImageFileProvider. Its Boolean callback is an AdViewedChangeListener built from the ad
 * state and content.
 */
package app.ui.modifier

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import app.componentlibrary.preview.ShimmerVisibilityListener
import com.caltano.platform.componentlibrary.compose.util.LocalImageFileProvider
import com.caltano.platform.ui.componentCore.SwiftlyAdViewState

class VisibilityTrackingModifier(
    private val adViewState: SwiftlyAdViewState,
    private val content: (SwiftlyAdViewState, Boolean) -> Unit,
) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        val onPositioned =
            modifier
                .onGloballyPositioned(
                    ShimmerVisibilityListener(
                        fraction = adViewState.minimumVisibilityPercentage,
                        offset = LocalImageFileProvider.current.sizeInPx,
                        callback = remember(adViewState, content) {
                            // Remembered per adViewState and content, so recompositions keep the
                            // same callback.
                            AdViewedChangeListener(adViewState, content) as (Boolean) -> Unit
                        },
                    ),
                )

        return onPositioned
    }
}
