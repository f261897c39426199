/*
 * Holds the data of the claim-filing flow as an immutable value implementing StateCommon:
 * copyCommon swaps only the shared CommonState, and hashCode and toString are written by hand so
 * they list two extra, always-null entries among the constructor properties.
 */
package com.caltano.platform.ui.cashback.claim

import com.caltano.platform.domain.loyalty.models.rebates.Rebate
import com.caltano.platform.feature.core.cashback.models.RebateActivityType
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.StateCommon

data class FileAClaimModelState(
    override val commonState: CommonState,
    val claimState: ClaimState,
    val offerId: String?,
    val activityType: RebateActivityType?,
    val transactionId: String?,
    val shopperEmail: String?,
    val offerData: Rebate?,
    val selectedOfferData: Rebate?,
    val shopperPhoneNumber: String?,
    val availableRebates: List<Rebate>?,
    val shopperLoyaltyId: String?,
) : StateCommon {
    /**
     * Returns a copy with only commonState replaced; every other field is kept as is.
     */
    override fun copyCommon(commonState: CommonState): FileAClaimModelState {
        return copy(commonState = commonState)
    }

    // claimComment and claimStoreAddress are always null and count as 0 in the hash
    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next field's hash, with 0 for null, so states
        // that the generated equals finds equal get equal hashes.
        var result = commonState.hashCode()
        result = 31 * result + claimState.hashCode()
        result = 31 * result + (offerId?.hashCode() ?: 0)
        result = 31 * result + (activityType?.hashCode() ?: 0)
        result = 31 * result + (transactionId?.hashCode() ?: 0)
        result = 31 * result + (shopperEmail?.hashCode() ?: 0)
        result = 31 * result + (offerData?.hashCode() ?: 0)
        result = 31 * result + (selectedOfferData?.hashCode() ?: 0)
        // Adds nothing after the multiply, the same as a null field in this slot.
        result = 31 * result
        result = 31 * result + (shopperPhoneNumber?.hashCode() ?: 0)
        result = 31 * result
        result = 31 * result + (availableRebates?.hashCode() ?: 0)
        result = 31 * result + (shopperLoyaltyId?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints the two fixed null entries in the same positions as their hash slots.
     */
    override fun toString(): String {
        return "FileAClaimModelState(commonState=$commonState, claimState=$claimState, offerId=$offerId, " +
            "activityType=$activityType, transactionId=$transactionId, shopperEmail=$shopperEmail, " +
            "offerData=$offerData, selectedOfferData=$selectedOfferData, claimComment=null, " +
            "shopperPhoneNumber=$shopperPhoneNumber, claimStoreAddress=null, " +
            "availableRebates=$availableRebates, shopperLoyaltyId=$shopperLoyaltyId)"
    }
}
