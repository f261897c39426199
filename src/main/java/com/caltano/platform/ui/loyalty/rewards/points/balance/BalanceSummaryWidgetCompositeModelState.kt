/*
 * Immutable model state for the balance summary widget, holding the reward points balance, the
 * PayPal email from the shopper account, and cash-out progress and error next to the common and
 * child view state. Each update method returns a copy with only its own fields changed, so callers
 * replace the state instead of mutating it.
 */
package com.caltano.platform.ui.loyalty.rewards.points.balance

import com.caltano.platform.domain.auth.model.ShopperAccount
import com.caltano.platform.domain.loyalty.models.rewards.RewardPointsBalance
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.CompositeStateCommon

internal data class BalanceSummaryWidgetCompositeModelState(
    override val commonState: CommonState,
    override val childrenViewState: CommonViewState,
    val balanceData: RewardPointsBalance?,
    val hasLoadedPaypalEmail: Boolean,
    val paypalEmail: String?,
    val isCashOutLoading: Boolean,
    val cashOutError: Error?
) : CompositeStateCommon {
    override fun copyCommon(common: CommonState, childrenViewState: CommonViewState) =
        copy(commonState = common, childrenViewState = childrenViewState)

    /** The cash-out button needs a balance that can be redeemed as cash. */
    val isCashoutCtaVisible: Boolean
        get() = balanceData?.canRedeemCash == true

    /**
     * Sets hasLoadedPaypalEmail to true even when the account or its email is null, which
     * separates "not loaded yet" from "loaded with no email".
     */
    fun updateShopperAccount(shopperAccount: ShopperAccount?) =
        copy(hasLoadedPaypalEmail = true, paypalEmail = shopperAccount?.attributes?.paypalEmail)

    fun updateRewardPointPFMBalance(balance: RewardPointsBalance) = copy(balanceData = balance)

    /**
     * The error goes into commonState, not cashOutError.
     */
    fun updateWithError(error: Error) = copy(commonState = commonState.copy(error = error))

    /**
     * Omitted arguments keep their current values, so updateCashOut(isLoading = true) leaves
     * cashOutError as it is.
     */
    fun updateCashOut(isLoading: Boolean = isCashOutLoading, error: Error? = cashOutError) =
        copy(isCashOutLoading = isLoading, cashOutError = error)

    fun clearCashOutErrorAndLoading() = copy(isCashOutLoading = false, cashOutError = null)
}
