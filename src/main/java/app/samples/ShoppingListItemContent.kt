/*
 * Builds a sample shopping-list row in its qualified state and adds a spacer below it. The row has
 * an empty title, price and promo text, plus an aisle label, a coupon label, a built-in product
 * image and a sale flag.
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
 * The aisle text is a string template around a literal, so it always reads "Aisle Label". The
 * empty strings show the row with those fields left blank.
 */
@Composable
fun LazyItemScope.ShoppingListItemContent() {
    // All callbacks are empty lambdas, so tapping or checking in this sample changes nothing.
    OldSwiftlyShoppingListItem(
        state = OldSwiftlyShoppingListItemViewState.Qualified(
            onClick = {},
            onCheckedChange = { isChecked -> },
            title = "",
            aisle = AisleData("Aisle ${"Label"}", SemanticIcon.Aisle),
            regularPrice = "",
            promoText = "",
            coupon = "Coupons",
            productImage = SwiftlyImageSource.Semantic(SemanticImage.SwiftlyProductImage),
            flagViewState = SwiftlyFlagViewState(
                text = "SALE",
                style = SwiftlyFlagStyle.ProductSale,
                radiusConfiguration = SwiftlyFlagRadiusConfiguration.ProductCard
            ),
        )
    )
    // A Spacer of height itemSpacing, made from bottom padding, separates this row from the next
    // entry.
    Spacer(Modifier.padding(bottom = SwiftlySpacing.itemSpacing))
}
