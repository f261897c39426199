/*
 * Holds the inputs that open a category preview: the category, its ad category and placement,
 * optional sharing strategies and an optional selected store. The generated equals compares only
 * the seven constructor values, while hashCode and toString are written by hand so they also take
 * in the two fixed body values.
 */
package com.caltano.platform.feature.products.presentation.categorypreview

import com.caltano.platform.feature.ads.ui.AdPlacement
import com.caltano.platform.framework.batcher.ShareStrategy
import com.caltano.platform.framework.log.ScreenName
import com.caltano.platform.framework.mvi.Arguments

public data class CategoryPreviewArguments(
    val categoryId: String,
    val categoryName: String,
    val adCategoryId: String,
    val placementId: AdPlacement,
    val adSharedStrategy: ShareStrategy.RefCount?,
    val productShareStrategy: ShareStrategy.RefCount?,
    val selectedStore: String?,
) : Arguments {
    // Fixed values; they are part of hashCode and toString but not of equals.
    val showProductsCount: Boolean = false
    val adScreenName: ScreenName = ScreenName.DealsHome

    /**
     * Folds each value into a running total by multiplying by 31 and adding its hash, with Int
     * overflow wrapping silently; a null value adds 0. Since the body values never vary, equal
     * instances still get equal hashes.
     */
    override fun hashCode(): Int {
        var result = categoryId.hashCode()
        result = result * 31 + categoryName.hashCode()
        result = result * 31 + showProductsCount.hashCode()
        result = result * 31 + adScreenName.hashCode()
        result = result * 31 + adCategoryId.hashCode()
        result = result * 31 + placementId.hashCode()
        result = result * 31 + (adSharedStrategy?.hashCode() ?: 0)
        result = result * 31 + (productShareStrategy?.hashCode() ?: 0)
        result = result * 31 + (selectedStore?.hashCode() ?: 0)
        return result
    }

    /**
     * Writes showProductsCount as the literal false instead of reading the field, so this text
     * must change along with its initializer.
     */
    override fun toString(): String {
        return "CategoryPreviewArguments(" +
            "categoryId=$categoryId, " +
            "categoryName=$categoryName, " +
            "showProductsCount=false, " +
            "adScreenName=$adScreenName, " +
            "adCategoryId=$adCategoryId, " +
            "placementId=$placementId," +
            " adSharedStrategy=$adSharedStrategy, " +
            "productShareStrategy=$productShareStrategy, " +
            "selectedStore=$selectedStore)"
    }
}
