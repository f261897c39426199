package com.caltano.platform.feature.deals.presentation.home

import com.caltano.platform.feature.core.ageverification.models.AgeVerifiedResult
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.CompositeStateCommon

/**
 * A data class representing the internal state of the Deals Home screen.
 *
 * This class aggregates various pieces of information required to render the Deals Home UI,
 * including common state, child view states, age verification status,
 * and flags for conditionally showing features like the cashout button.
 *
 * @property commonState The common state of the screen.
 * @property childrenViewState The view state of the screen's children.
 * @property ageVerificationResult The result of the age verification check, if available.
 * @property shouldShowChallengesValroVan A flag indicating whether to show the challenges key tile.
 * @property shouldShowCashbackValroVan A flag indicating whether to show the cashback key tile.
 * @property shouldShowCashoutButton A flag indicating whether to show the cashout button.
 * @property showSignInRequiredOverlay A flag indicating whether to show the sign-in required overlay.
 */
public data class DealsHomeModelState(
    override val commonState: CommonState,
    override val childrenViewState: CommonViewState,
    val ageVerificationResult: AgeVerifiedResult?,
    val shouldShowChallengesValroVan: Boolean,
    val shouldShowCashbackValroVan: Boolean = false,
    val shouldShowCashoutButton: Boolean,
    val showSignInRequiredOverlay: Boolean
) : CompositeStateCommon {

    /**
     * Only the common and children state are replaced; the age result and all tile and overlay
     * flags carry over unchanged. The declared return type is Any, so callers must cast back to
     * DealsHomeModelState to read those fields.
     */
    override fun copyCommon(
        common: CommonState,
        childrenViewState: CommonViewState
    ): Any = copy(commonState = common, childrenViewState = childrenViewState)
}
