package app.samples

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.mvi.CouponClipLambda
import app.compose.ui.SwitchCallback
import app.mvi.ResetStateLambda
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.organism.swiftlyshoppinglistitem.OldSwiftlyShoppingListItem
import com.caltano.platform.resources.images.SemanticImage
import com.caltano.platform.ui.componentCore.OldSwiftlyShoppingListItemViewState
import com.caltano.platform.ui.componentCore.SwiftlyFlagRadiusConfiguration
import com.caltano.platform.ui.componentCore.SwiftlyFlagStyle
import com.caltano.platform.ui.componentCore.SwiftlyFlagViewState
import com.caltano.platform.ui.componentCore.SwiftlyImageSource

/**
 * Sample list row showing a shopping list item with a sale flag, a switch callback and a coupon
 * clip callback.
 */
class CouponsListItem {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // Remembered so every recomposition hands the item state the same callback instance.
        val couponTileTap = remember {
            CouponClipLambda(1)
        }
        val conditionalImageTap = remember {
            SwitchCallback(2)
        }
        val text = "Coupons"

        // Image and flag are rebuilt on each recomposition; only the callbacks are remembered.
        val conditionalImage = SwiftlyImageSource.Semantic(SemanticImage.SwiftlyProductImage)
        val flag = SwiftlyFlagViewState(text = "SALE", style = SwiftlyFlagStyle.ProductSale, radiusConfiguration = SwiftlyFlagRadiusConfiguration.ProductCard)
        val onAction = remember {
            ResetStateLambda(1)
        }
        OldSwiftlyShoppingListItem(
            state = OldSwiftlyShoppingListItemViewState.TextValue(
                content = text,
                leftImage = conditionalImage,
                leftImageFlag = flag,
                onAction = onAction,
                onSwitchTap = conditionalImageTap,
                onCouponClipTap = couponTileTap,
            ),
        )

        // An empty Spacer with bottom padding takes up exactly SwiftlySpacing.large, leaving a gap
        // below the item.
        Spacer(modifier = Modifier.padding(bottom = SwiftlySpacing.large))
    }
}
