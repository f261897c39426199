/*
 * Defines the two user actions this widget can emit, selecting redeemed coupons or selecting
 * clipped coupons, as serializable singleton intents for the framework's Intent type.
 */
package com.caltano.platform.ui.loyalty.rebates.widget.vertical

import com.caltano.platform.framework.mvi.Intent
import kotlinx.serialization.Serializable

/**
 * Marking the sealed base serializable lets kotlinx.serialization encode either object subtype
 * polymorphically.
 */
@Serializable
internal sealed class RebatesListCompositeWidgetIntent : Intent {
    @Serializable internal data object OnRedeemedCouponsSelected : RebatesListCompositeWidgetIntent() {
        override fun toString(): String = "OnRedeemedCouponsSelected"
    }

    @Serializable internal data object OnClippedCouponsSelected : RebatesListCompositeWidgetIntent() {
        override fun toString(): String = "OnClippedCouponsSelected"
    }
}
