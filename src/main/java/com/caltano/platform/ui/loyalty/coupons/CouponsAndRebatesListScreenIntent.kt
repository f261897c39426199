/*
 * The screen's only intent: a click on the empty state's button.
 */
package com.caltano.platform.ui.loyalty.coupons

import com.caltano.platform.framework.mvi.Intent

sealed class CouponsAndRebatesListScreenIntent : Intent {
    data object OnEmptyStateButtonClicked : CouponsAndRebatesListScreenIntent()
}
