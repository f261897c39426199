/*
 * Renders one on-sale shopping-list row as a lazy-list item. The row is an
 * OldSwiftlyShoppingListItem with fixed title and text, a semantic product image and a SALE flag,
 * followed by a spacer.
 */
package app.samples

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.organism.swiftlyshoppinglistitem.OldSwiftlyShoppingListItem
import com.caltano.platform.resources.images.SemanticImage
import com.caltano.platform.ui.componentCore.OldSwiftlyShoppingListItemViewState.TextValue
import com.caltano.platform.ui.componentCore.SwiftlyFlagRadiusConfiguration
import com.caltano.platform.ui.componentCore.SwiftlyFlagStyle
import com.caltano.platform.ui.componentCore.SwiftlyFlagViewState
import com.caltano.platform.ui.componentCore.SwiftlyImageSource

/**
 * Declares an operator invoke instead of implementing a function type. Callers can still call an
 * instance with a LazyItemScope, but it cannot be passed where a (LazyItemScope) -> Unit is
 * expected.
 */
internal class OnSaleProductItem {
    /**
     * The flag pairs the ProductSale style with the ProductCard radius configuration.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The callbacks do nothing. The image is a fixed semantic product image, and coupon is
        // null.
        OldSwiftlyShoppingListItem(
            state = TextValue(
                onClick = {},
                onCheckedChange = {},
                title = "Title",
                text = "Text",
                productImage = SwiftlyImageSource.Semantic(SemanticImage.SwiftlyProductImage),
                coupon = null,
                flagViewState = SwiftlyFlagViewState(
                    text = "SALE",
                    style = SwiftlyFlagStyle.ProductSale,
                    radiusConfiguration = SwiftlyFlagRadiusConfiguration.ProductCard,
                ),
            ),
        )
        // The Spacer has no size of its own, only bottom padding of SwiftlySpacing.Small. That
        // padding becomes a gap of that height below the row.
        Spacer(
            modifier = Modifier.padding(bottom = SwiftlySpacing.Small),
        )
    }
}
