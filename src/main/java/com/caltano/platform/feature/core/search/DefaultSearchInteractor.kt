package com.caltano.platform.feature.core.search

import com.caltano.platform.data.search.impl.DefaultSearchRepository

/**
 * Holds the search repository, whose remote data source the search screen calls; it has no
 * operations of its own.
 */
internal class DefaultSearchInteractor(
    internal val searchRepository: DefaultSearchRepository
) {
}
