/*
 * Provides a lazy list item body showing one Old shopping list item in its Discount state, filled
 * with placeholder title, aisle, prices, a semantic product image and a SALE flag, then adds space
 * below it. Unlike the other item classes it does not extend a function type; callers reach it
 * through the operator invoke with a LazyItemScope, which the body never reads.
 */
package app.samples

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.Spacer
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

/** `LazyItemScope` item body rendering an Old shopping-list item sample followed by a spacer. */
internal class ShoppingListItemLambda {
  @Composable
  operator fun invoke(scope: LazyItemScope) {
    // Both callbacks are empty, so clicking or checking the item changes nothing; the flag uses
    // the ProductSale style with the ProductCard corner radius.
    OldSwiftlyShoppingListItem(state = OldSwiftlyShoppingListItemViewState.Discount(onClick = { }, onCheckedChange = { }, title = "Coupons", aisle = AisleData(aisleLabel = "Aisle Label", aisleIcon = SemanticIcon.Aisle), newPrice = "New Price", regularPrice = "Regular Price", productImage = SwiftlyImageSource.Semantic(semanticImage = SemanticImage.SwiftlyProductImage), flagViewState = SwiftlyFlagViewState(text = "SALE", style = SwiftlyFlagStyle.ProductSale, radiusConfiguration = SwiftlyFlagRadiusConfiguration.ProductCard)))
    // The Spacer has no size of its own, so its height is just the bottom padding, one itemSpacing
    // below the item.
    Spacer(modifier = Modifier.padding(bottom = SwiftlySpacing.itemSpacing))
  }
}
