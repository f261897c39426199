/*
 * Fills one lazy-list item with a two-column grid of blank squares at a fixed height, followed by
 * a section-sized gap.
 */
package app.samples

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing

class HorizontalListPreviewLambda7 {
    
    @Composable
    operator fun LazyItemScope.invoke() {
    // The fixed 100dp height bounds the grid no matter what constraints the parent item passes
    // down.
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = Modifier.height(100.dp)
    ) {
        
        // Five 16dp spacers across two fixed columns make three rows of 2, 2 and 1.
        items(5) {
            Spacer(
                modifier = Modifier
                    .size(16.dp)
            )
        }
    }
    
    Spacer(Modifier.height(SwiftlySpacing.sectionSpacing))
    }
}
