package app.ui.lambdas2

import com.caltano.platform.data.loyalty.rebates.DefaultRebatesRemoteDataSource
import com.caltano.platform.data.search.impl.DefaultSearchRemoteDataSource
import com.caltano.platform.swiftlyservice.loyalty.model.RebatesResponse
import com.caltano.platform.swiftlyservice.search.model.SearchResult

/**
 * Maps a rebates response (mode 0) or a search result (any other mode) to domain models
 * using the given data source.
 */
class DomainMapper(private val source: Any?, private val mode: Int) : (Any?) -> Any? {

    /**
     * Callers must pair the mode with a matching source and input type. A mismatch throws
     * ClassCastException at the casts below.
     */
    override fun invoke(value: Any?): Any? = when (mode) {
        0 -> {
            val rebatesSource = source as DefaultRebatesRemoteDataSource
            val rebates = value as RebatesResponse
            // Keeps the order of activatedRebates. An empty list gives an empty result.
            rebates.activatedRebates.map { with(rebatesSource) { it.toDomain() } }
        }
        else -> {
            val searchSource = source as DefaultSearchRemoteDataSource
            val response = value as SearchResult
            searchSource.toDomain(response)
        }
    }
}
