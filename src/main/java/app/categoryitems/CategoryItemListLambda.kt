/*
 * Maps its input through one of two branches chosen by variant. Variant 0 copies the category name
 * and id from the arguments payload into a category item list model state. Any other value calls
 * the payload as a no-argument callback and returns Unit.
 */
package app.categoryitems

import com.caltano.platform.feature.products.presentation.categoryitemlistscreen.CategoryItemListScreenArguments
import com.caltano.platform.feature.products.presentation.categoryitemlistscreen.CategoryItemListScreenModelState

internal class CategoryItemListLambda(
    private val payload: Any?,
    private val variant: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (variant) {
            0 -> {
                return (payload as CategoryItemListScreenArguments).let {
                    (p1 as CategoryItemListScreenModelState).copy(
                        categoryName = it.categoryName,
                        categoryId = it.categoryId
                    )
                }
            }

            else -> {
                // Both casts throw ClassCastException on a mismatched type, and they run before
                // the callback is called.
                payload as Function0<*>
                p1 as String
                (payload as Function0<kotlin.Unit>).invoke()
                return kotlin.Unit
            }
        }
    }
}
