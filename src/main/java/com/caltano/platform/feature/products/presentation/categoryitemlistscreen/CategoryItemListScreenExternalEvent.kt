/*
 * Lists the events this screen raises outward as one sealed hierarchy, so an exhaustive when over
 * them must handle all six cases.
 */
package com.caltano.platform.feature.products.presentation.categoryitemlistscreen

import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.ui.componentCore.AdActionType

sealed class CategoryItemListScreenExternalEvent : ExternalEvent {
    data object DidClickSignUp : CategoryItemListScreenExternalEvent()
    data class DidClickAd(
        val adActionName: String,
        val adActionTarget: String,
        val adActionType: AdActionType,
    ) : CategoryItemListScreenExternalEvent()

    data object DidGoToStoreLocator : CategoryItemListScreenExternalEvent()
    data class DidSelectProduct(val productId: String) : CategoryItemListScreenExternalEvent()
    /**
     * Holds the same two fields, an id and a name, that CategoryItemListScreenArguments takes.
     */
    data class DidSelectSubcategory(
        val categoryId: String,
        val categoryName: String,
    ) : CategoryItemListScreenExternalEvent()

    data object DidUserPressSearch : CategoryItemListScreenExternalEvent()
}
