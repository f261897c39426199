/*
 * Draws two sample empty states in turn. The first is an empty-content state with a basket icon,
 * wrapped in a Column. The second is an error state with a warning icon, placed right after it.
 * Both fill the width and take medium bottom padding.
 */
package app.samples

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyemptystate.SwiftlyEmptyState
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.SwiftlyEmptyStateViewState

@Composable
internal fun SwiftlyEmptyStatePreview() {
    Column {
        SwiftlyEmptyState(
            state = SwiftlyEmptyStateViewState(
                icon = SemanticIcon.Basket,
                iconColor = SemanticColor.AccentsAccent,
                title = "Title",
                text = "The content is empty.",
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = SwiftlySpacing.medium),
        )
    }
    // This second state sits outside the Column, so where it appears depends on the layout that
    // calls this preview.
    SwiftlyEmptyState(
        state = SwiftlyEmptyStateViewState(
            icon = SemanticIcon.Warning,
            iconColor = SemanticColor.AdditionalFail,
            title = "Error",
            text = "Something went wrong.",
        ),
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = SwiftlySpacing.medium),
    )
}
