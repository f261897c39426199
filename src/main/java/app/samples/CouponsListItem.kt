/*
 * Renders one lazy-list row: a legacy shopping list item built from fixed text, a semantic product
 * image and a sale flag, followed by bottom spacing. Switch toggles go to a remembered
 * SwitchCallback, while row clicks go to a remembered empty lambda.
 */
package app.samples

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.compose.ui.SwitchCallback
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.organism.swiftlyshoppinglistitem.OldSwiftlyShoppingListItem
import com.caltano.platform.resources.images.SemanticImage
import com.caltano.platform.ui.componentCore.OldSwiftlyShoppingListItemViewState
import com.caltano.platform.ui.componentCore.SwiftlyFlagRadiusConfiguration
import com.caltano.platform.ui.componentCore.SwiftlyFlagStyle
import com.caltano.platform.ui.componentCore.SwiftlyFlagViewState
import com.caltano.platform.ui.componentCore.SwiftlyImageSource

/**
 * Sample list row showing a shopping list item with a sale flag and a switch callback.
 */
class CouponsListItem {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // Remembered so one SwitchCallback instance receives every toggle across recompositions.
        val conditionalImageTap = remember {
            SwitchCallback(2)
        }
        // The same string serves as both title and text.
        val text = "Coupons"

        val conditionalImage = SwiftlyImageSource.Semantic(SemanticImage.SwiftlyProductImage)
        val flag = SwiftlyFlagViewState(text = "SALE", style = SwiftlyFlagStyle.ProductSale, radiusConfiguration = SwiftlyFlagRadiusConfiguration.ProductCard)
        // Remembered so the click lambda keeps its identity between recompositions; a row click
        // does nothing.
        val onAction: () -> Unit = remember { {} }
        // onCheckedChange is a new wrapper lambda on each composition that passes the new checked
        // value unchanged to the remembered callback.
        OldSwiftlyShoppingListItem(
            state = OldSwiftlyShoppingListItemViewState.TextValue(
                title = text,
                text = text,
                productImage = conditionalImage,
                flagViewState = flag,
                onClick = onAction,
                onCheckedChange = { conditionalImageTap(it) },
            ),
        )

        // A Spacer has no content, so its bottom padding alone gives it a height of
        // SwiftlySpacing.large.
        Spacer(modifier = Modifier.padding(bottom = SwiftlySpacing.large))
    }
}
