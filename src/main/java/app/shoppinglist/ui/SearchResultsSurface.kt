/*
 * Shows one search result row inside a Surface with a large spacer above it. The Surface has
 * horizontal padding, the lightbox color, the standard rounded shape and a thin stroke border, so
 * each result matches the options box.
 */
package app.shoppinglist.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyShapes
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.SwiftlyStroke
import androidx.compose.ui.unit.dp
import com.caltano.platform.ui.shoppinglist.searchresults.ShoppingListSearchResultViewState

/**
 * Visually styled surface of a search list item.
 */
@Composable
fun LazyItemScope.SearchResultsSurface(resultViewState: ShoppingListSearchResultViewState) {
    Spacer(Modifier.height(SwiftlySpacing.large))
    val modifier = Modifier.padding(horizontal = SwiftlySpacing.large)
    val roundedCornerStandard = LocalSwiftlyShapes.current.roundedCornerStandard
    // The shape is passed to the Surface separately, so the border and the background follow the
    // same rounded corners.
    val border = BorderStroke(SwiftlyStroke.strokeThin.dp, LocalSwiftlyColors.current.layoutStrokes)
    Surface(
            modifier = modifier,
            shape = roundedCornerStandard,
            color = LocalSwiftlyColors.current.layoutLightbox,
            border = border,
    ) {
        // The row content is built from the result view state and invoked directly, with the
        // current composer, as the Surface's content.
        SearchResultRowComposable(resultViewState).invoke(currentComposer, 0)
    }
}
