package com.caltano.platform.feature.products.presentation.subcategorylist

import com.caltano.platform.framework.mvi.ExternalEvent

/**
 * An external event is triggered when an external consumer
 * should take action (ex. navigating)
 */
sealed interface SubcategoryListExternalEvent : ExternalEvent {
    /**
     * Sent only for ids found in the loaded list, carrying that node's display name.
     */
    data class DidSelectSubcategory(
        val subcategoryId: String,
        val subcategoryName: String
    ) : SubcategoryListExternalEvent
}
