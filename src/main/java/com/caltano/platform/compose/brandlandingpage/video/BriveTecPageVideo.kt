/*
 * Shows a video player with side padding at full width and, after every layout pass, measures how
 * much of it sits below a sticky header. The visible fraction is compared with the view state's
 * visibilityPercentage, and the result goes to a remembered callback that stores it in local
 * Compose state.
 */
package com.caltano.platform.compose.brandlandingpage.video

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned

import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.util.LocalImageFileProvider
import com.caltano.platform.ui.brandlandingpage.presentation.video.BriveTecPageVideoViewState
import com.caltano.platform.ui.brandlandingpage.presentation.video.SwiftlyVideoPlayerViewState

@Composable
fun BriveTecPageVideo(
    modifier: Modifier = Modifier,
    state: BriveTecPageVideoViewState,
    videoState: SwiftlyVideoPlayerViewState,
) {
    var playVideo by remember {
        mutableStateOf(false)
    }
    val visibilityPercentage = state.visibilityPercentage
    val stickyHeaderHeight = LocalImageFileProvider.current.sizeInPx
    // Remembered per state, so the callback is rebuilt only when the view state object changes.
    val onVisibilityChange: (Boolean) -> Unit = remember(state) {
        { isVisible: Boolean -> playVideo = isVisible }
    }
    SwiftlyVideoPlayer(
        modifier = modifier
            .padding(horizontal = SwiftlySpacing.e)
            .fillMaxWidth(1f)
            .onGloballyPositioned { coordinates ->
                // Reports whether enough of the player is visible below the sticky header.
                val height = coordinates.size.height
                // A zero height, as before the first measure, would divide by zero, so nothing is
                // reported then.
                if (height > 0) {
                    val bounds = coordinates.boundsInWindow()
                    // Example: top 100, bottom 500 and header 200 leave 300 of 400 pixels visible,
                    // a ratio of 0.75. A player wholly behind the header would go negative and is
                    // clamped to 0.
                    val visibleHeight =
                        (bounds.bottom - maxOf(bounds.top, stickyHeaderHeight.toFloat())).coerceAtLeast(0f)
                    onVisibilityChange(visibleHeight / height >= visibilityPercentage)
                }
            },
        state = videoState
    )
}
