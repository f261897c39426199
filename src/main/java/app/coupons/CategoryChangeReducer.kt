/*
 * Dispatches on kind around a captured target: kind 0 writes the category id from an
 * OnSelectedCategoryChanged intent into the coupons state, and other kinds ask a
 * SaveableStateRegistry whether p1 can be saved. p1 must be non-null only when a registry is
 * present, because the safe call skips p1!! when it is null.
 */
package app.coupons

import androidx.compose.runtime.saveable.SaveableStateRegistry
import com.caltano.platform.ui.loyalty.coupons.CouponsListIntent
import com.caltano.platform.ui.loyalty.coupons.CouponsListModelState

class CategoryChangeReducer(target: Any?, kind: Int) : (Any?) -> Any? {
    val kind: Int = kind
    val target: Any? = target

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val intent = target as CouponsListIntent
                val state = p1 as CouponsListModelState
                // Any other intent subtype makes this cast throw.
                state.copy(categoryId = (intent as CouponsListIntent.OnSelectedCategoryChanged).categoryId)
            }
            else -> {
                // Without a registry every value counts as saveable.
                val registry = target as SaveableStateRegistry?
                registry?.canBeSaved(p1!!) ?: true
            }
        }
    }
}
