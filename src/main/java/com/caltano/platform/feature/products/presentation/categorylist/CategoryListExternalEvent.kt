/*
 * Outward events the category list raises on a tile tap: navigate into a category by id and name,
 * or open a link with a title.
 */
package com.caltano.platform.feature.products.presentation.categorylist

import com.caltano.platform.framework.mvi.ExternalEvent

sealed class CategoryListExternalEvent : ExternalEvent {
    data class DidTapNavCategory(
        val categoryId: String,
        val categoryName: String
    ) : CategoryListExternalEvent()

    data class DidTapLinkCategory(
        val linkOutUrl: String,
        val title: String
    ) : CategoryListExternalEvent()
}
