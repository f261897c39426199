/*
 * Shows an empty-state block as a full-width column with everything centered horizontally: a 48 dp
 * tinted icon, an optional title and a body text. The icon, its tint and both texts come from
 * SwiftlyEmptyStateViewState. The title is drawn only when titleState is non-null, while the body
 * is always drawn. Test tags on the title and body let UI tests find each text.
 */
package com.caltano.platform.componentlibrary.compose.molecule.swiftlyemptystate

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.painter
import com.caltano.platform.componentlibrary.compose.toThemeColor
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.ui.componentCore.SwiftlyEmptyStateViewState
import com.caltano.platform.util.testTag.TestTag

/**
 * A Swiftly Empty State.
 *
 * #### Components usage in this composable
 * * SwiftlyText (Atom)
 *
 * @param state The view state containing data to render.
 * @param modifier An optional modifier for the composable container.
 */
@Composable
fun SwiftlyEmptyState(
    state: SwiftlyEmptyStateViewState,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = SwiftlySpacing.spacingLarge),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            painter = state.iconState.icon.painter(),
            contentDescription = state.iconState.icon.name,
            tint = state.iconState.foregroundColor.toThemeColor(),
            modifier = Modifier.size(48.dp),
        )
        Spacer(modifier = Modifier.height(SwiftlySpacing.spacingMedium))
        // Read into a local val so the null check below smart-casts it to non-null for
        // SwiftlyText.
        val titleState = state.titleState
        if (titleState != null) {
            // The title padding has no bottom, so the gap to the body comes from the body's own
            // top padding. With no title, the body follows the spacer directly.
            SwiftlyText(
                modifier = Modifier
                    .padding(
                        start = SwiftlySpacing.spacingMedium,
                        top = SwiftlySpacing.spacingMedium,
                        end = SwiftlySpacing.spacingMedium,
                    )
                    .testTag(TestTag.SwiftlyEmptyStateTitle),
                viewState = titleState,
                textAlignValue = TextAlign.Center,
            )
        }
        SwiftlyText(
            modifier = Modifier
                .padding(all = SwiftlySpacing.spacingMedium)
                .testTag(TestTag.SwiftlyEmptyStateBody),
            viewState = state.textState,
            textAlignValue = TextAlign.Center,
        )
    }
}
