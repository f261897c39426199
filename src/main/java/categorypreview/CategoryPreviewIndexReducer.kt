/*
 * Sets productsTotalCount on a CategoryPreviewModelState to the count captured at construction,
 * and copy keeps all other fields unchanged.
 */
package categorypreview

import com.caltano.platform.feature.products.presentation.categorypreview.CategoryPreviewModelState

class CategoryPreviewIndexReducer(private val productsTotalCount: Int) :
    (CategoryPreviewModelState) -> CategoryPreviewModelState {
    override fun invoke(state: CategoryPreviewModelState): CategoryPreviewModelState = state.copy(
        productsTotalCount = productsTotalCount,
    )
}
