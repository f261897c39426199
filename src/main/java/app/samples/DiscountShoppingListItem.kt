/*
 * Renders one sample row of the older shopping list item in its Discount state, followed by bottom
 * spacing, as content of a lazy list item. The class holds no fields, and Content builds the same
 * state on each composition.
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
 * There are no constructor parameters, so every instance renders an identical row.
 */
internal class DiscountShoppingListItem {
    /**
     * The state is created inline without remember, so a new Discount instance is built on every
     * recomposition from constant values.
     */
    @Composable
    fun LazyItemScope.Content() {
        // Discount row with an empty title and prices, no coupon, a semantic product image and a
        // SALE flag; the callbacks keep their no-op defaults.
        OldSwiftlyShoppingListItem(
            state =
                OldSwiftlyShoppingListItemViewState.Discount(
                    title = "",
                    newPrice = "",
                    regularPrice = "",
                    coupon = null,
                    productImage = SwiftlyImageSource.Semantic(SemanticImage.SwiftlyProductImage),
                    flagViewState =
                        SwiftlyFlagViewState(
                            text = "SALE",
                            style = SwiftlyFlagStyle.ProductSale,
                            radiusConfiguration = SwiftlyFlagRadiusConfiguration.ProductCard,
                        ),
                ),
        )
        // Padding on an empty Spacer becomes its size, so this spacer is SwiftlySpacing.medium
        // tall and separates the row from whatever follows it in the item.
        Spacer(modifier = Modifier.padding(bottom = SwiftlySpacing.medium))
    }
}
