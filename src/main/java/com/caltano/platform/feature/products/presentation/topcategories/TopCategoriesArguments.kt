/*
 * Attach arguments carrying the category IDs later sent as preferred categories.
 */
package com.caltano.platform.feature.products.presentation.topcategories

import com.caltano.platform.framework.mvi.Arguments

data class TopCategoriesArguments(
    val categoryIds: List<String>,
) : Arguments
