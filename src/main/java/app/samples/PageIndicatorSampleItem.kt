package app.samples

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.molecule.swiftlypageindicator.SwiftlyPageIndicator
import com.caltano.platform.ui.componentCore.SwiftlyPageIndicatorViewState

// Page indicator sample without arrow images.
internal val PageIndicatorSampleItem: @Composable LazyItemScope.() -> Unit = {
    // Build the view state
    val viewState =
        SwiftlyPageIndicatorViewState(
            pageIndicatorText = "1/1",
            nextButtonIcon = null,
            previousButtonIcon = null,
            onNextTap = {},
            onPreviousTap = {},
        )
    SwiftlyPageIndicator(
        state = viewState,
        modifier = Modifier.padding(SwiftlySpacing.contentPadding),
    )
}
