/*
 * Composable callable that emits a square spacer, sized by the shared item spacing on both axes,
 * for use as an item in a lazy list.
 */
package app.flyers.list

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing

class LazySpacerItem {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Spacer(
            modifier = Modifier.Companion.size(SwiftlySpacing.itemSpacing)
        )
    }
}
