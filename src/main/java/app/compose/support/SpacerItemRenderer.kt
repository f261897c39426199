package app.compose.support

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.framework.compose.JavaComposeBridge

/**
 * Renders a spacer as a lazy list item. It declares the compiled form of a composable item
 * content (the item scope, the composer and the changed flags), which the lazy list calls.
 */
class SpacerItemRenderer public constructor(
): Function3<LazyItemScope, Composer?, Int, Unit> {
    public override fun invoke(lazyItemScope: LazyItemScope, composer: Composer?, changed: Int) {
        val content: @Composable () -> Unit = {
            // Uses the same itemSpacing as the list's horizontal padding, so the top gap equals the
            // side inset.
            Spacer(
                Modifier.height(SwiftlySpacing.itemSpacing)
            )
        }
        JavaComposeBridge.invoke(content, composer!!, 1)
    }
}
