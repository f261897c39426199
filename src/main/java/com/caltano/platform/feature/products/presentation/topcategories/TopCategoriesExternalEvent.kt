/*
 * Outward events of the top categories model; a selection carries the chosen category's ID and
 * display name.
 */
package com.caltano.platform.feature.products.presentation.topcategories

import com.caltano.platform.framework.mvi.ExternalEvent

sealed class TopCategoriesExternalEvent : ExternalEvent {
    data class DidSelectTopCategory(
        val categoryId: String,
        val categoryName: String,
    ) : TopCategoriesExternalEvent()
}
