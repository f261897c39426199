package com.caltano.platform.feature.products.presentation.subcategorylist

import com.caltano.platform.framework.mvi.Intent

/**
 * Define Intents for this MVI
 * An Intent is an action initiated by the View (system or user initiated)
 *
 */
sealed interface SubcategoryListIntent : Intent {
    /**
     * The id is matched against TaxonomyNode.nodeId; ids with no match are ignored.
     */
    data class OnSubcategorySelected(val subcategoryId: String) : SubcategoryListIntent
}
