/*
 * Carries the id and display name of the category the screen shows.
 */
package com.caltano.platform.feature.products.presentation.categoryitemlistscreen

import com.caltano.platform.framework.mvi.Arguments

data class CategoryItemListScreenArguments(
    val categoryId: String,
    val categoryName: String,
) : Arguments
