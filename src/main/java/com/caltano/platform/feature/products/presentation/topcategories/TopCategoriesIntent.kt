/*
 * User intents for the top categories model; a selection carries only the tapped category's ID.
 */
package com.caltano.platform.feature.products.presentation.topcategories

import com.caltano.platform.framework.mvi.Intent

sealed class TopCategoriesIntent : Intent {
    data class OnTopCategorySelected(
        val categoryId: String,
    ) : TopCategoriesIntent()
}
