/*
 * Fills one lazy list item with empty vertical space whose height is SwiftlySpacing.bottomSpacing.
 * It draws no content of its own, reads no state, and looks the same on every composition.
 */
package app.categorymenu

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import kotlin.jvm.functions.Function3

/** Lazy list item holding a fixed-height spacer. */
class SpacerItem {
    @Composable
    operator fun invoke(p1: LazyItemScope, p2: Composer?, p3: Int) {
        Spacer(modifier = Modifier.height(SwiftlySpacing.bottomSpacing))
    }
}
