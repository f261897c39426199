/*
 * Builds a shopping list row in its discount state from an aisle label, a semantic product image
 * and a SALE flag, then adds bottom spacing. The three values are built first and passed into the
 * Discount view state. Unlike the Simple sample, Discount also takes newPrice, so the row receives
 * both a new and a regular price.
 */
package app.samples

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.organism.swiftlyshoppinglistitem.OldSwiftlyShoppingListItem
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.resources.images.SemanticImage
import com.caltano.platform.ui.componentCore.AisleData
import com.caltano.platform.ui.componentCore.OldSwiftlyShoppingListItemViewState
import com.caltano.platform.ui.componentCore.SwiftlyFlagRadiusConfiguration
import com.caltano.platform.ui.componentCore.SwiftlyFlagStyle
import com.caltano.platform.ui.componentCore.SwiftlyFlagViewState
import com.caltano.platform.ui.componentCore.SwiftlyImageSource

@Composable
fun LazyItemScope.ShoppingListDiscountItemPreview() {
    // The aisle label text and the Aisle semantic icon are bundled into one AisleData value, which
    // is passed as aisle.
    val aisleData = AisleData(
        aisleLabel = "Aisle Label",
        aisleIcon = SemanticIcon.Aisle
    )
    val productImage = SwiftlyImageSource.Semantic(semanticImage = SemanticImage.SwiftlyProductImage)
    // The flag shows SALE with the product-sale style and the product-card radius configuration.
    val flagData = SwiftlyFlagViewState(
        text = "SALE",
        style = SwiftlyFlagStyle.ProductSale,
        radiusConfiguration = SwiftlyFlagRadiusConfiguration.ProductCard
    )
    // The check and click callbacks are no-ops; title and prices are left empty.
    OldSwiftlyShoppingListItem(
        state = OldSwiftlyShoppingListItemViewState.Discount(
            onCheckedChange = {},
            onClick = {},
            title = "",
            aisle = aisleData,
            newPrice = "",
            regularPrice = "",
            coupon = null,
            productImage = productImage,
            flagViewState = flagData,
        )
    )
    // The padding on the Spacer adds itemSpacing below the row.
    Spacer(modifier = Modifier.padding(bottom = SwiftlySpacing.itemSpacing))
}
