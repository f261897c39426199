package com.caltano.platform.data.homepage.impl

/**
 * Holds the homepage data source; declares no members of its own.
 */
internal class DefaultHomePageRepository(
    private val homePageDataSource: DefaultHomePageDataSource
)
