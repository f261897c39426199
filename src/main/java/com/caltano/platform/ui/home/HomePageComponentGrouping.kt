package com.caltano.platform.ui.home

import com.caltano.platform.feature.core.homepage.model.HomePageContent

import kotlin.collections.Grouping

/**
 * Groups components by their type.
 */
private class HomePageComponentGrouping(
    private val list: ArrayList<HomePageContent>,
    private val logger: HomePageComponentLogger
) : Grouping<HomePageContent, String> {
    override fun sourceIterator(): Iterator<HomePageContent> = list.iterator()

    /**
     * Anonymous classes have no simple name, so they all fall into the empty-string group.
     */
    override fun keyOf(element: HomePageContent): String = element::class.simpleName.orEmpty()
}
