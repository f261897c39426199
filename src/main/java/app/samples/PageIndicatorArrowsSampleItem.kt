package app.samples

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.molecule.swiftlypageindicator.SwiftlyPageIndicator
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.SwiftlyPageIndicatorViewState

// Page indicator sample with previous and next arrows.
internal val PageIndicatorArrowsSampleItem: @Composable LazyItemScope.() -> Unit = {
    val prevImage = SemanticIcon.ArrowPrevious
    val nextImage = SemanticIcon.ArrowNext
    // Build the view state
    val viewState =
        SwiftlyPageIndicatorViewState(
            pageIndicatorText = "4/20",
            nextButtonIcon = nextImage,
            previousButtonIcon = prevImage,
            onNextTap = {},
            onPreviousTap = {},
        )
    SwiftlyPageIndicator(
        state = viewState,
        modifier = Modifier.padding(SwiftlySpacing.contentPadding),
    )
}
