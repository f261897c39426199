/*
 * Declares the list's one intent, a category change whose id may be null.
 */
package com.caltano.platform.ui.loyalty.coupons

import com.caltano.platform.framework.mvi.Intent

sealed interface CouponsAndRebatesListIntent {
    data class OnSelectedCategoryChanged(
        val categoryId: String?,
    ) : CouponsAndRebatesListIntent, Intent
}
