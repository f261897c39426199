/*
 * Declares the closed set of outward events the search screen emits as ExternalEvent values;
 * object cases carry no data, and data-class cases compare by their fields.
 */
package com.caltano.platform.feature.products.presentation.searchscreen

import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.ui.componentCore.AdActionType

public sealed class SearchScreenExternalEvent : ExternalEvent {

    public data class DidClickProduct(
        val productId: String
    ) : SearchScreenExternalEvent()

    public data object DidClickSignUp : SearchScreenExternalEvent()

    public data object DidClickBrowseCoupons : SearchScreenExternalEvent()

    /**
     * Passes on the chosen ad's action name, target and AdActionType unchanged for the receiver to
     * act on.
     */
    public data class DidSelectAd(
        val adActionName: String,
        val adActionTarget: String,
        val adActionType: AdActionType
    ) : SearchScreenExternalEvent()

    public data object DidGoToStoreLocator : SearchScreenExternalEvent()
}
