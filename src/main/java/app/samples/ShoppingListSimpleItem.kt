/*
 * Renders one lazy list entry showing an old-style shopping list item in its Simple state. The
 * item shows a title, regular price text, the semantic product image and a "SALE" flag styled as a
 * product sale with product-card corner radii, followed by a bottom gap.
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
import com.caltano.platform.ui.componentCore.OldSwiftlyShoppingListItemViewState
import com.caltano.platform.ui.componentCore.SwiftlyFlagRadiusConfiguration
import com.caltano.platform.ui.componentCore.SwiftlyFlagStyle
import com.caltano.platform.ui.componentCore.SwiftlyFlagViewState
import com.caltano.platform.ui.componentCore.SwiftlyImageSource

/**
 * Callable only inside a lazy list item block, since LazyItemScope is its receiver. It reads no
 * state, so it renders the same content every time.
 */
@Composable
internal fun LazyItemScope.ShoppingListSimpleItem() {
    // No aisle and no coupon. All handlers are empty, so taps do nothing.
    OldSwiftlyShoppingListItem(
        state = OldSwiftlyShoppingListItemViewState.Simple(
            onClick = {},
            onCheckedChange = {},
            title = "Title",
            regularPrice = "Regular Price",
            aisle = null,
            coupon = null,
            productImage = SwiftlyImageSource.Semantic(SemanticImage.SwiftlyProductImage),
            flagViewState = SwiftlyFlagViewState(
                text = "SALE",
                style = SwiftlyFlagStyle.ProductSale,
                radiusConfiguration = SwiftlyFlagRadiusConfiguration.ProductCard
            ),
        )
    )
    // This padding-only Spacer takes SwiftlySpacing.e as its height, matching the gap under the
    // completed-item sample.
    Spacer(modifier = Modifier.padding(bottom = SwiftlySpacing.e))
}
