/*
 * Renders one sample row of the older shopping list item in its Flyer state, with empty text
 * fields, followed by bottom spacing. Unlike the Discount sample, it wires callbacks: a checked
 * change is forwarded to NavArgumentLambda(0), and a click invokes DemoNavigationLambda(0) with
 * Unit.
 */
package app.samples

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.ui.screens.NavArgumentLambda
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.organism.swiftlyshoppinglistitem.OldSwiftlyShoppingListItem
import com.caltano.platform.resources.images.SemanticImage
import com.caltano.platform.ui.componentCore.OldSwiftlyShoppingListItemViewState
import com.caltano.platform.ui.componentCore.SwiftlyImageSource

internal class FlyerShoppingListItem {
    @Composable
    fun LazyItemScope.Content() {
        // remember with no keys keeps the same two callback instances across recompositions.
        // However, NavArgumentLambda(0) and DemoNavigationLambda(0) are constructed anew each time
        // a callback runs, not once.
        OldSwiftlyShoppingListItem(
            state =
                OldSwiftlyShoppingListItemViewState.Flyer(
                    onCheckedChange = remember { { checked -> NavArgumentLambda(0)(checked) } },
                    onClick = remember { { DemoNavigationLambda(0)(Unit) } },
                    title = "",
                    regularPrice = "",
                    expirationDate = "",
                    flyerImage = SwiftlyImageSource.Semantic(SemanticImage.SwiftlyProductImage),
                ),
        )
        // The padded empty Spacer ends up SwiftlySpacing.medium tall.
        Spacer(modifier = Modifier.padding(bottom = SwiftlySpacing.medium))
    }
}
