/*
 * Declares the serializable external events the cash-out methods screen emits; only one exists, a
 * click to find more deals.
 */
package com.caltano.platform.ui.cashback.cashoutmethods

import com.caltano.platform.framework.mvi.ExternalEvent
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer

@Serializable
sealed class CashOutMethodsExternalEvent : ExternalEvent {

    /**
     * The SerialName fixes the encoded type tag, so renaming the object leaves serialized output
     * unchanged.
     */
    @Serializable
    @SerialName("CashOutDidClickFindMoreDeals")
    data object DidClickFindMoreDeals : CashOutMethodsExternalEvent()
    {
        @JvmStatic fun objectSerializer(): KSerializer<*> = kotlinx.serialization.serializer<CashOutMethodsExternalEvent.DidClickFindMoreDeals>()
    }
}
