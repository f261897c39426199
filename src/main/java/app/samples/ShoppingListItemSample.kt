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
 * The two leading empty lambdas and the trailing one are passed by position among named arguments.
 * They stay bound correctly only while the DiscountQualified constructor keeps its parameter
 * order. The Spacer's bottom padding adds a gap of SwiftlySpacing.Medium below the item.
 */
val ShoppingListItemSample: @Composable LazyItemScope.() -> Unit = {
    OldSwiftlyShoppingListItem(
        state = (
            DiscountQualified(
                {},
                {},
                aisleLabel = AisleData(
                    name = "Aisle Label",
                    aisleIcon = SemanticIcon.Aisle,
                ),
                imageSource = SwiftlyImageSource.Semantic(SemanticImage.SwiftlyProductImage),
                amountEarnedFlag = SwiftlyFlagViewState(
                    text = "SALE",
                    style = SwiftlyFlagStyle.ProductSale,
                    radiusConfiguration = SwiftlyFlagRadiusConfiguration.ProductCard,
                ),
                {},
            )
            )
    )
    Spacer(modifier = Modifier.padding(bottom = SwiftlySpacing.Medium))
}
