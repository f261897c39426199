package app.samples

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.organism.swiftlyonsaleforyou.SwiftlyOnSaleForYou
import com.caltano.platform.compose.lanrarel.ui.sampleProductCard
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState
import com.caltano.platform.ui.componentCore.SwiftlyHorizontalListViewState
import com.caltano.platform.ui.componentCore.SwiftlyOnSaleForYouViewState

/**
 * productViewStates holds the same sampleProductCard four times. isSkeleton is false, so product
 * content is shown rather than a loading state. The Spacer pads all sides by Medium, giving it a
 * height and width of twice Medium.
 */
val OnSaleForYouItem: @Composable LazyItemScope.() -> Unit = {
    SwiftlyOnSaleForYou(
        state = (
            SwiftlyOnSaleForYouViewState(
                items = SwiftlyHorizontalListViewState.Products(
                    isSkeleton = false,
                    headlineViewState = SwiftlyHeadlineViewState.Simple(id = "", title = "On sale for you"),
                    adPlacementViewState = null,
                    productViewStates = buildList { repeat(4) { add(sampleProductCard) } },
                ),
            )
            )
    )
    Spacer(modifier = Modifier.padding(SwiftlySpacing.Medium))
}
