/*
 * Renders one lazy list entry showing an old-style shopping list item in its Completed state, with
 * the title "Title" and the semantic product image, followed by a bottom gap.
 */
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
import com.caltano.platform.ui.componentCore.SwiftlyImageSource

@Composable
internal fun LazyItemScope.ShoppingListCompletedItemSample() {
    // Both handlers are empty lambdas, so tapping or checking the item changes nothing.
    OldSwiftlyShoppingListItem(
        state = OldSwiftlyShoppingListItemViewState.Completed(
            onClick = {},
            onCheckedChange = {},
            title = "Title",
            itemImage = SwiftlyImageSource.Semantic(SemanticImage.SwiftlyProductImage)
        )
    )
    // The Spacer has no size of its own; the bottom padding alone gives it a height of
    // SwiftlySpacing.e.
    Spacer(modifier = Modifier.padding(bottom = SwiftlySpacing.e))
}
