package app.compose.support

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing

/**
 * Renders a spacer as a lazy list item.
 */
class SpacerItemRenderer public constructor(
): @Composable (LazyItemScope) -> Unit {
    @Composable
    public override fun invoke(lazyItemScope: LazyItemScope) {
        // Uses the same itemSpacing as the list's horizontal padding, so the top gap equals the
        // side inset.
        Spacer(
            Modifier.height(SwiftlySpacing.itemSpacing)
        )
    }
}
