/*
 * Adds one lazy-list item that is only a vertical gap of the library's content spacing, with
 * nothing drawn and no width set.
 */
package app.samples

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing

class HorizontalListPreviewLambda6 {
    
    @Composable
    operator fun LazyItemScope.invoke() {
Spacer(Modifier.height(SwiftlySpacing.contentSpacing))
    }
}
