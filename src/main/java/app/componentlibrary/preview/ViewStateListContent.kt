/*
 * Adds one lazy list item per fake view state. The count, content type and item content all take
 * the same previewItems list, fetched once per call, so the indices the list passes in line up
 * with that list.
 */
package app.componentlibrary.preview

import androidx.compose.foundation.lazy.LazyListScope
import com.caltano.platform.componentlibrary.compose.util.ComposableViewStateFake

internal class ViewStateListContent(
    private val fakeViewState: ComposableViewStateFake<*, *>,
) : (LazyListScope) -> Unit {
    override fun invoke(p1: LazyListScope) {
        val previewItems = fakeViewState.getAllViewStateFakes()
        with(p1) {
            items(
                count = previewItems.count(),
                contentType = FakeViewStateContentTypeLambda(previewItems),
                itemContent = FakeViewStateItemLambda(previewItems, fakeViewState),
            )
        }
    }
}
