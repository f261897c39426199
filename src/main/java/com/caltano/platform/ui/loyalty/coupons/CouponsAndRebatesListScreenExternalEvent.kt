package com.caltano.platform.ui.loyalty.coupons

import kotlinx.serialization.KSerializer
import com.caltano.platform.framework.mvi.ExternalEvent
import kotlinx.serialization.Serializable

/**
 * Messages that will be seen by external observers of the coupons screen.
 *
 */
@Serializable
public sealed class CouponsAndRebatesListScreenExternalEvent : ExternalEvent {
    public companion object {
        @JvmStatic public fun createSerializer(): KSerializer<*> = serializer()
    }

    /**
     * Has no payload; every empty-state button click emits this single object.
     */
    @Serializable
    public data object DidClickEmptyStateButton : CouponsAndRebatesListScreenExternalEvent()
}
