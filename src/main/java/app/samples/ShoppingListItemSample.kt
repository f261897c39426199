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
import com.caltano.platform.ui.componentCore.OldSwiftlyShoppingListItemViewState.DiscountQualified
import com.caltano.platform.ui.componentCore.SwiftlyFlagRadiusConfiguration
import com.caltano.platform.ui.componentCore.SwiftlyFlagStyle
import com.caltano.platform.ui.componentCore.SwiftlyFlagViewState
import com.caltano.platform.ui.componentCore.SwiftlyImageSource

/**
 * The check and click callbacks are empty lambdas; title, prices and promo text are left empty.
 * The Spacer's bottom padding adds a gap of SwiftlySpacing.Medium below the item.
 */
val ShoppingListItemSample: @Composable LazyItemScope.() -> Unit = {
    OldSwiftlyShoppingListItem(
        state = (
            DiscountQualified(
                onCheckedChange = {},
                onClick = {},
                title = "",
                aisle = AisleData(
                    aisleLabel = "Aisle Label",
                    aisleIcon = SemanticIcon.Aisle,
                ),
                newPrice = "",
                regularPrice = "",
                promoText = "",
                productImage = SwiftlyImageSource.Semantic(SemanticImage.SwiftlyProductImage),
                flagViewState = SwiftlyFlagViewState(
                    text = "SALE",
                    style = SwiftlyFlagStyle.ProductSale,
                    radiusConfiguration = SwiftlyFlagRadiusConfiguration.ProductCard,
                ),
            )
            )
    )
    Spacer(modifier = Modifier.padding(bottom = SwiftlySpacing.Medium))
}
