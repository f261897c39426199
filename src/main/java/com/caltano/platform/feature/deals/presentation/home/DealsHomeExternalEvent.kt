package com.caltano.platform.feature.deals.presentation.home

import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.ui.componentCore.AdActionType

/**
 * Sealed, so a `when` over these events can be exhaustive, and adding a subtype forces every such
 * `when` to handle it.
 */
public sealed class DealsHomeExternalEvent : ExternalEvent {

    public data object DidPressGotoStoreLocator : DealsHomeExternalEvent()

    public data object DidSelectChallenges : DealsHomeExternalEvent()

    /**
     * A sealed class is abstract, so only its subclasses can be sent as events, never this type
     * itself.
     */
    public sealed class OnRestrictedDealsClicked : DealsHomeExternalEvent()

    /**
     * Represents the selection of a deal.
     *
     * @param dealId The unique identifier of the selected deal.
     * @param upcs A list of UPC (Universal Product Code) strings associated with the deal.
     */
    public data class OnDealSelected(
        public val dealId: String,
        public val upcs: List<String>,
    ) : DealsHomeExternalEvent()

    /**
     * Represents the selection of an ad on the Deals home screen.
     *
     * @param adActionName The name of the ad action.
     * @param adActionTarget The target of the ad action.
     * @param adActionType The type of action associated with the ad, defined by [AdActionType].
     */
    public data class DidSelectAd(
        public val adActionName: String,
        public val adActionTarget: String,
        public val adActionType: AdActionType,
    ) : DealsHomeExternalEvent()
}

/** The deals home's restricted deals tile was tapped: the age verification decides what opens. */
public data object RestrictedDealsValroVanClicked : DealsHomeExternalEvent.OnRestrictedDealsClicked()
