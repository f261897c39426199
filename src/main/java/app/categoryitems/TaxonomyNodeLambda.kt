/*
 * Chooses between two updates by variant. Variant 0 copies the payload taxonomy node's display
 * name into a category item list model state. Any other value stores the incoming TextFieldValue
 * into the payload MutableState.
 */
package app.categoryitems

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.caltano.platform.feature.core.taxonomy.model.TaxonomyNode
import com.caltano.platform.feature.products.presentation.categoryitemlistscreen.CategoryItemListScreenModelState

internal class TaxonomyNodeLambda(
    private val payload: Any?,
    private val variant: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (variant) {
            // The safe cast gives null for a null or non-node payload, and the name then falls
            // back to an empty string instead of throwing.
            0 -> return (payload as? TaxonomyNode).let {
                (p1 as CategoryItemListScreenModelState).copy(
                    categoryName = it?.displayName ?: ""
                )
            }

            else -> {
                payload as MutableState<*>
                p1 as TextFieldValue
                (payload as MutableState<androidx.compose.ui.text.input.TextFieldValue>).value =
                    p1
                return kotlin.Unit
            }
        }
    }
}
