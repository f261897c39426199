package com.caltano.platform.feature.deals.presentation.home

import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ScreenViewState

/**
 * Represents the state of the Deals Home screen.
 *
 * @property commonViewState The common view state of the screen.
 * @property shouldShowRestrictedDealsValroVan A boolean flag indicating whether to show the Restricted Deals tile.
 * @property shouldShowChallengesValroVan A boolean flag indicating whether to show the Challenges tile.
 * @property shouldShowCashoutButton A boolean flag indicating whether to show the Cashout button.
 * @property showSignInSignUpOverlay A boolean flag indicating whether to show the sign-in/sign-up overlay.
 */
public class DealsHomeViewState(
    override val commonViewState: CommonViewState,
    public val shouldShowRestrictedDealsValroVan: Boolean,
    public val shouldShowChallengesValroVan: Boolean,
    public val shouldShowCashoutButton: Boolean,
    public val showSignInSignUpOverlay: Boolean,
) : ScreenViewState<DealsHomeViewState> {

    /**
     * This is not a constructor parameter, so every instance starts with a fresh default
     * CommonScreenViewState. It still takes part in equals, hashCode and toString.
     */
    override val commonScreenViewState: CommonScreenViewState = CommonScreenViewState()

    /**
     * Written by hand because this is a plain class. Any field added here must also be added to
     * hashCode so that equal states keep equal hashes.
     */
    override fun equals(other: Any?): Boolean {
        // Check for reference equality.
        if (this === other) return true

        // Check for type equality.
        if (other !is DealsHomeViewState) return false

        // Compare fields
        return (commonViewState == other.commonViewState) &&
            (commonScreenViewState == other.commonScreenViewState) &&
            (shouldShowRestrictedDealsValroVan == other.shouldShowRestrictedDealsValroVan) &&
            (shouldShowChallengesValroVan == other.shouldShowChallengesValroVan) &&
            (shouldShowCashoutButton == other.shouldShowCashoutButton) &&
            (showSignInSignUpOverlay == other.showSignInSignUpOverlay)
    }

    override fun hashCode(): Int {
        var result = commonViewState.hashCode()
        result = 31 * result + commonScreenViewState.hashCode()
        result = 31 * result + shouldShowRestrictedDealsValroVan.hashCode()
        result = 31 * result + shouldShowChallengesValroVan.hashCode()
        // The rebates key tile is always hidden.
        result = 31 * result + false.hashCode()
        result = 31 * result + shouldShowCashoutButton.hashCode()
        result = 31 * result + showSignInSignUpOverlay.hashCode()
        return result
    }

    /**
     * The fixed shouldShowRebatesValroVan=false entry has no backing property, so it prints the
     * same for every instance.
     */
    override fun toString(): String {
        return "DealsHomeViewState(commonViewState=$commonViewState, " +
            "commonScreenViewState=$commonScreenViewState, " +
            "shouldShowRestrictedDealsValroVan=$shouldShowRestrictedDealsValroVan, " +
            "shouldShowChallengesValroVan=$shouldShowChallengesValroVan, " +
            "shouldShowRebatesValroVan=false, " +
            "shouldShowCashoutButton=$shouldShowCashoutButton, " +
            "showSignInSignUpOverlay=$showSignInSignUpOverlay)"
    }
}
