/*
 * Supplies the item content of a lazy list of component previews. For each index the list passes
 * in, it takes that entry's fake view state and hands it to a single shared
 * ComposableViewStateFake renderer.
 */
package app.componentlibrary.preview

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.util.ComposableViewStateFake
import com.caltano.platform.componentlibrary.compose.util.ViewStateForPreview
import com.caltano.platform.ui.componentCore.ViewState
import com.caltano.platform.ui.componentCore.ViewStateFake

/**
 * One fake's list item: the fake drawn by the component, then a small spacer.
 */
internal class FakeViewStateItemLambda(
    private val previewItems: List<ViewStateForPreview<*>>,
    private val fakeViewState: ComposableViewStateFake<*, *>,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // Casting away both type parameters lets one renderer draw any entry. A viewState that is
        // not a ViewStateFake throws ClassCastException here. An index outside previewItems throws
        // IndexOutOfBoundsException.
        @Suppress("UNCHECKED_CAST")
        (fakeViewState as ComposableViewStateFake<ViewState, ViewStateFake<ViewState>>)
            .RenderPreview(previewItems[index].viewState as ViewStateFake<ViewState>)
        // The spacer follows each item, so the last item also ends with small spacing.
        Spacer(modifier = Modifier.height(SwiftlySpacing.small))
    }
}
