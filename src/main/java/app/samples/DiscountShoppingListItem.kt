package app.samples

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.deals.lambdas.DealsResetLambda
import app.koinmodules.ScrollerPositionLambda
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.organism.swiftlyshoppinglistitem.OldSwiftlyShoppingListItem
import com.caltano.platform.resources.images.SemanticImage
import com.caltano.platform.ui.componentCore.OldSwiftlyShoppingListItemViewState
import com.caltano.platform.ui.componentCore.SwiftlyFlagRadiusConfiguration
import com.caltano.platform.ui.componentCore.SwiftlyFlagStyle
import com.caltano.platform.ui.componentCore.SwiftlyFlagViewState
import com.caltano.platform.ui.componentCore.SwiftlyImageSource

internal class DiscountShoppingListItem {
    @Composable
    fun LazyItemScope.Content() {
        // Discount row with no title or subtitle, a semantic product image and a SALE flag. Each
        // lambda sits inside remember, so the same instance survives recomposition and the state
        // keeps the same references instead of getting new ones on every pass.
        OldSwiftlyShoppingListItem(
            state =
                OldSwiftlyShoppingListItemViewState.Discount(
                    id = remember { DealsResetLambda(1) },
                    onCheckClicked = remember { ScrollerPositionLambda(1) },
                    title = null,
                    subtitle = null,
                    productImage = SwiftlyImageSource.Semantic(SemanticImage.SwiftlyProductImage),
                    flag =
                        SwiftlyFlagViewState(
                            text = "SALE",
                            style = SwiftlyFlagStyle.ProductSale,
                            radiusConfiguration = SwiftlyFlagRadiusConfiguration.ProductCard,
                        ),
                    accessibility = remember { TextCallbackOrSkeleton(0) },
                ),
        )
        // Medium bottom spacing separates this row from the next sample.
        Spacer(modifier = Modifier.padding(bottom = SwiftlySpacing.medium))
    }
}
