/*
 * Composable renderer that shows one SwiftlyShoppingListItem for its view state. It adds only
 * horizontal SwiftlySpacing.e padding, so the spacing between rows comes from the containing list.
 */
package app.compose.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.organism.swiftlyshoppinglistitem.SwiftlyShoppingListItem
import com.caltano.platform.ui.componentCore.SwiftlyShoppingListItemViewState

class ShoppingListItemRenderer : @Composable (SwiftlyShoppingListItemViewState) -> Unit {
    @Composable
    override fun invoke(state: SwiftlyShoppingListItemViewState) {
        SwiftlyShoppingListItem(state = state, modifier = Modifier.padding(horizontal = SwiftlySpacing.e))
    }
}
