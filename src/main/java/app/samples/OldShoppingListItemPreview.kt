/*
 * Draws one sample of the old shopping list item, in its manual-entry state, inside a lazy list
 * item. The callbacks do nothing and the placeholder is empty. A spacer with large bottom padding
 * follows, separating the sample from whatever comes next in the list.
 */
package app.samples

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.organism.swiftlyshoppinglistitem.OldSwiftlyShoppingListItem
import com.caltano.platform.ui.componentCore.OldSwiftlyShoppingListItemViewState

@Composable
fun LazyItemScope.OldShoppingListItemPreview() {
    OldSwiftlyShoppingListItem(
        state = OldSwiftlyShoppingListItemViewState.Manual(
            onCheckedChange = {},
            onTextChange = {},
            editText = "Gift card for John",
            placeholder = "",
        ),
    )

    Spacer(Modifier.padding(bottom = SwiftlySpacing.large))
}
