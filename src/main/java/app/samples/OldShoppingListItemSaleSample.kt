/*
 * Renders one lazy list row: an OldSwiftlyShoppingListItem in its Qualified state, followed by a
 * spacer. The row has placeholder title, regular price and promo text, no coupon, a semantic
 * product image and a SALE flag in the ProductSale style with ProductCard radius.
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
 * Being an extension on LazyItemScope, this can only run inside a lazy list's item content.
 */
@Composable
internal fun LazyItemScope.OldShoppingListItemSaleSample() {
    // aisle is null, so there is no aisle label or icon. Every callback is empty, so taps do
    // nothing.
    OldSwiftlyShoppingListItem(
        state = OldSwiftlyShoppingListItemViewState.Qualified(
            onCheckedChange = {},
            onClick = {},
            title = "Title",
            regularPrice = "Regular Price",
            promoText = "Promo Text",
            aisle = null,
            coupon = null,
            productImage = SwiftlyImageSource.Semantic(SemanticImage.SwiftlyProductImage),
            flagViewState = SwiftlyFlagViewState(
                text = "SALE",
                style = SwiftlyFlagStyle.ProductSale,
                radiusConfiguration = SwiftlyFlagRadiusConfiguration.ProductCard,
            ),
        )
    )
    // The empty spacer takes its whole height from its bottom padding, which leaves an itemSpacing
    // gap below the row.
    Spacer(Modifier.padding(bottom = SwiftlySpacing.itemSpacing))
}
