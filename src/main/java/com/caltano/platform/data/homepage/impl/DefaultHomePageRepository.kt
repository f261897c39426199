package com.caltano.platform.data.homepage.impl

import com.caltano.platform.feature.core.homepage.model.HomePageContent
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome

/**
 * Holds the homepage data source.
 */
class DefaultHomePageRepository(
    private val homePageDataSource: DefaultHomePageDataSource
) {
    /**
     * Content that the data source could not map (null entries) is left out.
     */
    suspend fun getHomePageContent(): Outcome<List<HomePageContent>, Error> =
        homePageDataSource.getHomePageContent().mapSuccess { it.filterNotNull() }
}
