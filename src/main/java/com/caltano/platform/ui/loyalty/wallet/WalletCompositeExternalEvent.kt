/*
 * Sealed set of ExternalEvent types for the wallet composite, so a when over it has exactly two
 * cases: an ad selection and a help click.
 */
package com.caltano.platform.ui.loyalty.wallet

import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.ui.componentCore.AdActionType

internal sealed class WalletCompositeExternalEvent : ExternalEvent {
    /**
     * Equality and hashing compare all three ad action fields by value.
     */
    data class DidSelectAd(
        val adActionName: String,
        val adActionTarget: String,
        val adActionType: AdActionType
    ) : WalletCompositeExternalEvent()

    data object DidClickTopAppBarHelp : WalletCompositeExternalEvent()
}
