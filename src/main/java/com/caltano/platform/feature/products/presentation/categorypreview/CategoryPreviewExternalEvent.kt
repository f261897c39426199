/*
 * Lists the outward events a category preview can raise: view-all and product clicks, a sign-up
 * click with no data, and an ad selection. Because the class is sealed, a when over it can be
 * exhaustive.
 */
package com.caltano.platform.feature.products.presentation.categorypreview

import com.caltano.platform.ui.componentCore.AdActionType
import com.caltano.platform.framework.mvi.ExternalEvent

public sealed class CategoryPreviewExternalEvent : ExternalEvent {

    public data class DidClickViewAll(val categoryId: String, val categoryName: String) : CategoryPreviewExternalEvent()

    public data class DidClickProduct(val productId: String) : CategoryPreviewExternalEvent()

    public data object DidClickSignUp : CategoryPreviewExternalEvent()

    public data class DidSelectAd(
        val adActionName: String,
        val adActionTarget: String,
        val adActionType: AdActionType,
    ) : CategoryPreviewExternalEvent()
}
