package app.componentlibrary.preview

import com.caltano.platform.componentlibrary.compose.util.ViewStateForPreview

/**
 * The content type of each fake's list item: the list gives none, so every item is null.
 */
internal class FakeViewStateContentTypeLambda(
    private val previewItems: List<ViewStateForPreview<*>>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}
