package com.caltano.platform.compose.flyers.fullscreen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyemptystate.SwiftlyEmptyState
import com.caltano.platform.componentlibrary.compose.molecule.swiftlypageindicator.SwiftlyPageIndicator
import com.caltano.platform.componentlibrary.compose.organism.swiftlyzoomableimage.SwiftlyZoomableImage
import com.caltano.platform.flyers.presentation.fullscreen.FullscreenFlyerViewState

/**
 * The fullscreen flyer page: its image, the loading and error states over it, and the
 * page indicator at the bottom. Each part shows when the view state holds it; a tapped offer
 * shows in the bottom sheet (FlyerFullscreenItemBottomSheetContent), not on the page.
 */
@Composable
fun FullscreenFlyerScreen(viewState: FullscreenFlyerViewState) {
    Box(Modifier.fillMaxSize()) {
        // The page image, zoomed and panned by the shopper's gestures.
        viewState.imageViewState?.let { SwiftlyZoomableImage(it) }
        viewState.errorViewState?.let { SwiftlyEmptyState(it, Modifier.align(Alignment.Center)) }
        viewState.pageIndicatorViewState?.let { SwiftlyPageIndicator(it, Modifier.align(Alignment.BottomCenter)) }
    }
}
