/*
 * Renders one sample row for a lazy list: an OldSwiftlyShoppingListItem in its Qualified state,
 * followed by a spacer. The row has placeholder title, price and promo text, an aisle label with
 * the aisle icon, no coupon, a semantic product image and a SALE flag in the ProductSale style.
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

/**
 * Being an extension on LazyItemScope, this can only be called from inside a lazy list's item
 * content.
 */
@Composable
internal fun LazyItemScope.AisleShoppingListItemSample() {
    // The callbacks are empty, so tapping check or the row has no effect.
    OldSwiftlyShoppingListItem(
        state = OldSwiftlyShoppingListItemViewState.Qualified(
            onCheckedChange = {},
            onClick = {},
            title = "Title",
            regularPrice = "Regular Price",
            promoText = "Promo Text",
            aisle = AisleData(
                aisleLabel = "Aisle Label",
                aisleIcon = SemanticIcon.Aisle,
            ),
            coupon = null,
            productImage = SwiftlyImageSource.Semantic(SemanticImage.SwiftlyProductImage),
            flagViewState = SwiftlyFlagViewState(
                text = "SALE",
                style = SwiftlyFlagStyle.ProductSale,
                radiusConfiguration = SwiftlyFlagRadiusConfiguration.ProductCard,
            ),
        )
    )
    // The spacer's only size comes from its bottom padding, so it adds an itemSpacing-tall gap
    // that keeps this row apart from the next sample.
    Spacer(Modifier.padding(bottom = SwiftlySpacing.itemSpacing))
}
