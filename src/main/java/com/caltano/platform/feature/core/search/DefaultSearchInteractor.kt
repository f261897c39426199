package com.caltano.platform.feature.core.search

import com.caltano.platform.data.search.impl.DefaultSearchRepository

/**
 * Holds the search repository but exposes no operations of its own.
 */
internal class DefaultSearchInteractor(
    private val searchRepository: DefaultSearchRepository
) {
}
