/*
 * Lists the outcomes the category menu screen reports to its host: a category or link category
 * tap, a search press, an ad selection and a store locator press.
 */
package com.caltano.platform.feature.products.presentation.categorymenuscreen

import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.ui.componentCore.AdActionType

public sealed class CategoryMenuScreenExternalEvent : ExternalEvent {
    public data class DidUserPressCategory(
        public val categoryId: String,
        public val categoryName: String
    ) : CategoryMenuScreenExternalEvent()

    public data object DidUserPressSearch : CategoryMenuScreenExternalEvent()
    public data class DidUserTapLinkCategory(
        public val url: String,
        public val title: String
    ) : CategoryMenuScreenExternalEvent()

    /**
     * Carries the three ad action fields copied unchanged from the ads child's DidSelectAd event.
     */
    public data class DidSelectAd(
        public val adActionName: String,
        public val adActionTarget: String,
        public val adActionType: AdActionType
    ) :
        CategoryMenuScreenExternalEvent()

    public data object DidPressStoreLocator : CategoryMenuScreenExternalEvent()
}
