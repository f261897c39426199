/*
 * Uses the captured payload by mode: 0 puts the products of an OnProductsLoaded intent into
 * ProductComponentModelState, and any other value sets an ArrayList as the body of a
 * KtorRequestBuilderAdapter.
 */
package products.productcomponent

import com.caltano.platform.feature.products.presentation.api.viewmodel.ProductComponentIntent
import com.caltano.platform.feature.products.presentation.productcomponent.ProductComponentModelState
import com.caltano.platform.net.client.KtorRequestBuilderAdapter

class ProductsLoadedStateMapper(
    val payload: Any?,
    val mode: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (mode) {
        0 -> with(p1 as ProductComponentModelState) {
            copy(products = (payload as ProductComponentIntent.OnProductsLoaded).products)
        }

        else -> with(p1 as KtorRequestBuilderAdapter) {
            // The mapper returns the result of setBody.
            setBody(payload as ArrayList<*>)
        }
    }
}
