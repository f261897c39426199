/*
 * Wraps a store list, together with coordinates fixed at construction, into a GetStoresResultV2.
 */
package app.stores

import com.caltano.platform.domain.store.model.StoreSummaryV2
import com.caltano.platform.domain.storelocator.model.GetStoresResultV2
import com.caltano.platform.util.coordinates.SwiftlyLatLong

class StoreResultMapper(private val latLong: SwiftlyLatLong) : (List<StoreSummaryV2>) -> GetStoresResultV2 {
    override fun invoke(p1: List<StoreSummaryV2>): GetStoresResultV2 {
        // The list is passed through without filtering or reordering.
        return GetStoresResultV2(latLong, p1)
    }
}
