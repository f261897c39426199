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
    // Apart from Discount in place of Simple, every input matches the simple shopping list item
    // preview.
    val aisleData = AisleData(
        title = "Aisle Label",
        aisleIcon = SemanticIcon.Aisle
    )
    val productImage = SwiftlyImageSource.Semantic(semanticImage = SemanticImage.SwiftlyProductImage)
    val flagData = SwiftlyFlagViewState(
        text = "SALE",
        style = SwiftlyFlagStyle.ProductSale,
        radiusConfiguration = SwiftlyFlagRadiusConfiguration.ProductCard
    )
    // Named arguments must sit in their own slots here, so the three unnamed lambdas fill the
    // first, second and seventh parameters by position. Reordering the view state's parameters
    // would move them to other slots without a compile error if the types still match.
    OldSwiftlyShoppingListItem(
        state = OldSwiftlyShoppingListItemViewState.Discount(
            {},
            {},
            aisleData = aisleData,
            withdrawAction = null,
            productImage = productImage,
            flagData = flagData,
            {}
        )
    )
    Spacer(modifier = Modifier.padding(bottom = SwiftlySpacing.itemSpacing))
}
