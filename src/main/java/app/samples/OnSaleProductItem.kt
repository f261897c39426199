package app.samples

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.compose.ui.ScrollStateFactory
import app.priretix.navigation.WebViewStateFunction
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.organism.swiftlyshoppinglistitem.OldSwiftlyShoppingListItem
import com.caltano.platform.resources.images.SemanticImage
import com.caltano.platform.ui.componentCore.OldSwiftlyShoppingListItemViewState.TextValue
import com.caltano.platform.ui.componentCore.SwiftlyFlagRadiusConfiguration
import com.caltano.platform.ui.componentCore.SwiftlyFlagStyle
import com.caltano.platform.ui.componentCore.SwiftlyFlagViewState
import com.caltano.platform.ui.componentCore.SwiftlyImageSource

/**
 * A single lazy-list row: a shopping-list item flagged SALE, followed by a spacer.
 */
internal class OnSaleProductItem {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // name, subtitle and contentInsets come from remember blocks, so each object is created
        // once while this item stays in composition. The image is a fixed semantic product image,
        // and volume is null.
        OldSwiftlyShoppingListItem(
            state = TextValue(
                name = remember { ScrollStateFactory(1) },
                title = remember { WebViewStateFunction(2) },
                productImage = SwiftlyImageSource.Semantic(SemanticImage.SwiftlyProductImage),
                volume = null,
                flag = SwiftlyFlagViewState(
                    text = "SALE",
                    style = SwiftlyFlagStyle.ProductSale,
                    radiusConfiguration = SwiftlyFlagRadiusConfiguration.ProductCard,
                ),
                contentInsets = remember { WebViewLoadingStateMapper(0) },
            ),
        )
        // Bottom padding on the Spacer gives it Small height, which separates this item from the
        // next row.
        Spacer(
            modifier = Modifier.padding(bottom = SwiftlySpacing.Small),
        )
    }
}
