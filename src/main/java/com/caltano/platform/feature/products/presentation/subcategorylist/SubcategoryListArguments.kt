/*
 * Holds the category id that the subcategory list is opened for.
 */
package com.caltano.platform.feature.products.presentation.subcategorylist

import com.caltano.platform.framework.mvi.Arguments

data class SubcategoryListArguments(val categoryId: String) : Arguments
