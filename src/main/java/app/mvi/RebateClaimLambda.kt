/*
 * Singleton function objects: two ignore their string, one marks a CommonState as loaded, and one
 * converts a service Claim into the domain Claim.
 */
package app.mvi

import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.swiftlyservice.loyalty.model.Claim
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState
import com.caltano.platform.domain.loyalty.models.rebates.Claim as DomainClaim

object CouponSubtitleTapLambda : (String) -> Any? {
    override fun invoke(p1: String): Any? = Unit
}

object RebateClaimedReducer : (CommonState) -> CommonState {
    override fun invoke(state: CommonState): CommonState {
        return state.copy(hasSuccessfullyLoaded = true)
    }
}

object RebateDataSourceMapper : (Claim) -> DomainClaim {
    override fun invoke(p1: Claim): DomainClaim {
        // A null id becomes an empty string, so the domain Claim always receives a non-null id.
        return DomainClaim(p1.id ?: "")
    }
}

object RebateClaimNoOpCallback : (String) -> Unit {
    override fun invoke(p1: String) {
    }
}
