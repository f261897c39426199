/*
 * Holds a search data source and meets Clearable with a clear that does nothing.
 */
package com.caltano.platform.data.search.impl

import com.caltano.platform.data.search.SearchDataSource
import com.caltano.platform.framework.cache.Clearable

class DefaultSearchRepository(internal val searchDataSource: SearchDataSource): Clearable {

    override suspend fun clear() = Unit
}
