/*
 * Lazy-list item that emits only a vertical gap of SwiftlySpacing.itemSpacing. It reads no view
 * state, so its height is the same for every instance.
 */
package app.challenges

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing

class SpacerItem {
    @Composable
    fun LazyItemScope.Content() {
        Spacer(modifier = Modifier.height(SwiftlySpacing.itemSpacing))
    }
}
