package app.samples

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.organism.swiftlyshoppinglistitem.OldSwiftlyShoppingListItem
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.OldSwiftlyShoppingListItemViewState

/**
 * The Manual arguments are positional: no-op callbacks, a long title that exercises text overflow,
 * and the Search icon. The Spacer has only bottom padding, so its height is itemSpacing.
 */
@Suppress("unused")
val ShoppingListItem2: @Composable LazyItemScope.() -> Unit = {
    val icon = SemanticIcon.Search
    OldSwiftlyShoppingListItem(
        state = OldSwiftlyShoppingListItemViewState.Manual(
            {},
            {},
            "Gift card for lets make this very long and see what happens",
            { _, _ -> },
            icon,
            { _, _ -> },
        ),
    )
    Spacer(
        modifier = Modifier
            .padding(bottom = SwiftlySpacing.itemSpacing),
    )
}
