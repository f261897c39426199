package app.flyers4

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.caltano.platform.compose.flyers.fullscreen.FullscreenFlyerScreen
import com.caltano.platform.flyers.presentation.fullscreen.FullscreenFlyerViewState

/**
 * Passes the state straight to FullscreenFlyerScreen. The ColumnScope receiver lets this be called
 * inside a column's content.
 */
@Composable
fun ColumnScope.FullscreenFlyerContent(state: FullscreenFlyerViewState) {
    FullscreenFlyerScreen(state)
}

/**
 * The screen content that the fullscreen flyer route hands to SwiftlyScreen.
 */
val fullscreenContent: @Composable ColumnScope.(FullscreenFlyerViewState) -> Unit = { FullscreenFlyerContent(it) }
