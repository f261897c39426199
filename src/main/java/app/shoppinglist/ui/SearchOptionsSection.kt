/*
 * Draws the search options as one SwiftlySection in a padded, rounded, bordered lightbox box,
 * below a large spacer. Before drawing, it rewrites each row's tap action so that the row with id
 * "SearchRowOptions" also calls the caller's actions callback. SwiftlySection itself never sees
 * the extra callback.
 */
package app.shoppinglist.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyShapes
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.SwiftlyStroke
import androidx.compose.ui.unit.dp
import com.caltano.platform.componentlibrary.compose.container.swiftlysection.SwiftlySection
import com.caltano.platform.ui.shoppinglist.searchoptions.ShoppingListSearchOptionsViewState

@Composable
fun LazyItemScope.SearchOptionsSection(
    viewState: ShoppingListSearchOptionsViewState,
    actions: () -> Unit
) {
    // The spacer comes before the boxed section, which sets a large gap above the box.
    Spacer(Modifier.height(SwiftlySpacing.large))
    val optionsSectionViewState = viewState.optionsSectionViewState
    Column(
        modifier = Modifier
            .padding(horizontal = SwiftlySpacing.large)
            .background(LocalSwiftlyColors.current.layoutLightbox, LocalSwiftlyShapes.current.roundedCornerStandard)
            .border(
                SwiftlyStroke.strokeThin.dp,
                LocalSwiftlyColors.current.layoutStrokes,
                LocalSwiftlyShapes.current.roundedCornerStandard,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Each row is copied with a wrapped tap action. For example, tapping the
        // "SearchRowOptions" row with value v runs tapAction(v) and then actions(), while any
        // other row runs only tapAction(v).
        val edibleRows = optionsSectionViewState.rows.map { viewStateRow ->
            val action = remember(viewStateRow, actions) {
                { value: String ->
                    viewStateRow.tapAction(value)
                    // The search options row also runs the extra action
                    if (viewStateRow.id == "SearchRowOptions") actions()
                }
            }
            viewStateRow.copyTapAction(action)
        }
        // Only the rows are replaced, and every other field of the section state passes through
        // unchanged.
        SwiftlySection(optionsSectionViewState.copy(rows = edibleRows))
    }
}
