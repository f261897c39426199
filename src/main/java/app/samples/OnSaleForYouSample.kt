/*
 * Renders the on-sale-for-you component with a product row in its skeleton look, then adds a
 * spacer. The row has a headline and four copies of the shared sample product card.
 */
package app.samples

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.compose.lanrarel.ui.sampleProductCard
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.organism.swiftlyonsaleforyou.SwiftlyOnSaleForYou
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState
import com.caltano.platform.ui.componentCore.SwiftlyHorizontalListViewState
import com.caltano.platform.ui.componentCore.SwiftlyOnSaleForYouViewState

internal class OnSaleForYouSample : LazyComponentSample() {

    @Composable
    override fun LazyItemScope.Render() {
        // isSkeleton is true, so the product row is shown in its loading look. The items are still
        // supplied so the row has cards to lay out.
        SwiftlyOnSaleForYou(
            state = SwiftlyOnSaleForYouViewState(
                SwiftlyHorizontalListViewState.Products(
                    isSkeleton = true,
                    headlineViewState = SwiftlyHeadlineViewState.Simple("", "Skeleton"),
                    adPlacementViewState = null,
                    productViewStates = buildList {
                        // This adds the same sampleProductCard object four times, so all four
                        // entries are equal. Change the count to lay out more or fewer cards.
                        repeat(4) { add(sampleProductCard) }
                    },
                )
            ),
        )

        // Padding on all sides of a contentless Spacer makes it twice itemSpacing in both width
        // and height.
        Spacer(
            modifier = Modifier.padding(
                SwiftlySpacing.itemSpacing
            )
        )
    }
}
