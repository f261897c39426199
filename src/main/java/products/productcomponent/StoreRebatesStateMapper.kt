/*
 * By mode, either stores a captured StoreDetailV2, which may be null, in
 * ProductComponentModelState, or converts a list of RebateActiveDisplay items to domain form.
 */
package products.productcomponent

import com.caltano.platform.data.loyalty.rebates.DefaultRebatesRemoteDataSource
import com.caltano.platform.domain.store.model.StoreDetailV2
import com.caltano.platform.feature.products.presentation.productcomponent.ProductComponentModelState
import com.caltano.platform.swiftlyservice.loyalty.model.RebateActiveDisplay

class StoreRebatesStateMapper(
    val payload: Any?,
    val mode: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (mode) {
        0 -> with(p1 as ProductComponentModelState) { copy(storeDetail = payload as StoreDetailV2?) }
        else -> with(p1 as List<*>) {
            val source = payload as DefaultRebatesRemoteDataSource
            map { with(source) { (it as RebateActiveDisplay).toDomain() } }
        }
    }
}
