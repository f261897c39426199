/*
 * Renders one row of the older shopping list item in its simple state, filled with fixed sample
 * text, an aisle label and icon, the semantic product image and a sale flag, and follows it with a
 * spacer. All of the row's content comes from a single view state object, so changing what the
 * sample shows means editing that object.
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
 * Holds no fields, so each call to Render builds the view state afresh.
 */
internal class OldShoppingListItemSample : LazyComponentSample() {

    @Composable
    override fun LazyItemScope.Render() {
        // Check and click handlers are empty lambdas, so tapping any of them does nothing in
        // this sample.
        OldSwiftlyShoppingListItem(
            state = OldSwiftlyShoppingListItemViewState.Simple(
                onCheckedChange = {},
                onClick = {},
                aisle = AisleData(
                    aisleLabel = "Aisle Label",
                    aisleIcon = SemanticIcon.Aisle
                ),
                title = "Coupons",
                regularPrice = "",
                productImage = SwiftlyImageSource.Semantic(SemanticImage.SwiftlyProductImage),
                flagViewState = SwiftlyFlagViewState(
                    style = SwiftlyFlagStyle.ProductSale,
                    text = "SALE",
                    radiusConfiguration = SwiftlyFlagRadiusConfiguration.ProductCard,
                ),
            )
        )
        // A Spacer has no content, so bottom padding alone sets its height to itemSpacing at zero
        // width. This gap separates the row from the next item.
        Spacer(modifier = Modifier.padding(bottom = SwiftlySpacing.itemSpacing))
    }
}
