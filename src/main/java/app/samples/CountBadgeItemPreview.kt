/*
 * Renders a count badge sample inside a lazy list item with bottom spacing after it, and defines a
 * three-argument handler that does nothing.
 */
package app.samples

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.atom.countbadge.SwiftlyCountBadge
import com.caltano.platform.ui.componentCore.SwiftlyCountBadgeViewState

@Composable
fun LazyItemScope.CountBadgeItemPreview() {
    // Count 123456 is below maxCount 1234567, so this sample shows a count under its cap.
    SwiftlyCountBadge(
        state = SwiftlyCountBadgeViewState.Count(count = 123456, maxCount = 1234567)
    )
    // The padding on the Spacer adds itemSpacing below the badge.
    Spacer(modifier = Modifier.padding(bottom = SwiftlySpacing.itemSpacing))
}

// Handler that ignores all three of its arguments.
val IgnoreThreeStrings: (String, String?, String?) -> Unit = { _: String, _: String?, _: String? -> }
