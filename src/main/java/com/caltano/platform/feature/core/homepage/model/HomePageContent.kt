/*
 * Models home page content as a closed set of variants, so a `when` over HomePageContent can cover
 * every case without an else branch. Four of the six variants carry a display intent. Ad instead
 * carries placement data, and ContentError records an item that failed, with an optional info map
 * and the expected content type.
 */
package com.caltano.platform.feature.core.homepage.model

sealed class HomePageContent {

    data class InteractiveContent(
        val displayIntent: HomePageDisplayIntent,
        val landingPageIds: List<String>,
        val title: String?,
    ) : HomePageContent()

    data class TopCategories(
        val displayIntent: HomePageDisplayIntent,
        val categoryIds: List<String>
    ) : HomePageContent()

    data class OnSaleForYou(
        val displayIntent: HomePageDisplayIntent,
        val title: String
    ) : HomePageContent()

    data class Ad(
        val placementId: String,
        val ordinal: Int?,
        val screenName: String,
        val categoryId: String?,
    ) : HomePageContent()

    /**
     * The optional ad is a full Ad variant, so a preview can hold the same placement data as a
     * standalone ad entry.
     */
    data class ContentPreview(
        val displayIntent: HomePageDisplayIntent,
        val contentType: HomePageContentType,
        val title: String,
        val categoryId: String?,
        val ad: Ad?
    ) : HomePageContent()

    data class ContentError(
        val message: String,
        val info: Map<String, String>?,
        val expectedContentType: String?
    ) : HomePageContent()
}
