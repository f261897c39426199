/*
 * Declares the serializable ExternalEvent cases for rebate clicks, view-all requests, sign-in,
 * sign-up, authorization and empty-state actions; only the rebate and view-all cases carry data.
 */
package com.caltano.platform.ui.loyalty.rebates

import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.objects.ListOfPairs
import kotlinx.serialization.Serializable

@Serializable
sealed class RebatesListExternalEvent : ExternalEvent {
    @Serializable
    data class DidClickRebate(
        val rebateId: String,
        val screenAttributes: ListOfPairs<String, String>? = null,
    ) : RebatesListExternalEvent()

    /**
     * Both fields are nullable but have no defaults, so callers must still pass them, even as
     * null.
     */
    @Serializable
    data class DidClickViewAll(
        val dataFetchParam: RebatesListDataFetchMode?,
        val headlineTitle: String?,
    ) : RebatesListExternalEvent()

    @Serializable
    data object AuthorizationRequired : RebatesListExternalEvent()
    @Serializable
    data object DidSelectCustomViewAll : RebatesListExternalEvent()
    @Serializable
    data object DidClickEmptyStateButton : RebatesListExternalEvent()
    @Serializable
    data object DidClickSignIn : RebatesListExternalEvent()
    @Serializable
    data object DidClickSignUp : RebatesListExternalEvent()
}
