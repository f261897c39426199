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

@Composable
internal fun LazyItemScope.ShoppingListSimpleItem() {
    // The two nulls fill the third and fourth parameters by position, so they must stay right
    // after the two click handlers. All handlers are empty, so taps do nothing.
    OldSwiftlyShoppingListItem(
        state = OldSwiftlyShoppingListItemViewState.Simple(
            onStoreClick = {},
            onCouponClick = {},
            null,
            null,
            imageSource = SwiftlyImageSource.Semantic(SemanticImage.SwiftlyProductImage),
            flagViewState = SwiftlyFlagViewState(
                text = "SALE",
                style = SwiftlyFlagStyle.ProductSale,
                radiusConfiguration = SwiftlyFlagRadiusConfiguration.ProductCard
            ),
            onAdd = {}
        )
    )
    // Bottom padding on the spacer separates this row from the next sample.
    Spacer(modifier = Modifier.padding(bottom = SwiftlySpacing.e))
}
