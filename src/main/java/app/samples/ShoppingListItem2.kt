package app.samples

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.organism.swiftlyshoppinglistitem.OldSwiftlyShoppingListItem
import com.caltano.platform.ui.componentCore.OldSwiftlyShoppingListItemViewState

/**
 * The Manual row has no-op callbacks and a long placeholder that exercises text overflow. The Spacer has only bottom padding, so its height is itemSpacing.
 */
@Suppress("unused")
val ShoppingListItem2: @Composable LazyItemScope.() -> Unit = {
    OldSwiftlyShoppingListItem(
        state = OldSwiftlyShoppingListItemViewState.Manual(
            onCheckedChange = {},
            onClick = {},
            placeholder = "Gift card for lets make this very long and see what happens",
            onTextChange = {},
        ),
    )
    Spacer(
        modifier = Modifier
            .padding(bottom = SwiftlySpacing.itemSpacing),
    )
}
