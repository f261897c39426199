/*
 * Describes what the delivery screen renders. That is the shared view state plus four optional
 * sections: a missing-default-address prompt, the default address, nearby stores and a delivery
 * error. Equality, hashing and the string form are all written out over the same five fields, so
 * two instances with equal contents compare equal.
 */
package com.caltano.platform.feature.priretix.presentation.delivery

import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ViewStateCommon
import com.caltano.platform.ui.componentCore.SwiftlyEmptyStateViewState

class PrireTixDeliveryViewState(
    override val commonViewState: CommonViewState,
    val noDefaultAddressSelected: NoDefaultAddressViewState?,
    val defaultAddress: DefaultAddressViewState?,
    val storesInTheArea: StoresInTheAreaViewState?,
    val deliveryErrorViewState: SwiftlyEmptyStateViewState?,
) : ViewStateCommon<PrireTixDeliveryViewState> {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is PrireTixDeliveryViewState) return false

        return commonViewState == other.commonViewState &&
            noDefaultAddressSelected == other.noDefaultAddressSelected &&
            defaultAddress == other.defaultAddress &&
            storesInTheArea == other.storesInTheArea &&
            deliveryErrorViewState == other.deliveryErrorViewState
    }

    /**
     * A missing section adds 0. For example, with all four sections null, the result is
     * commonViewState's hash times 31 to the fourth power, wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        var result = commonViewState.hashCode()
        result = 31 * result + (noDefaultAddressSelected?.hashCode() ?: 0)
        result = 31 * result + (defaultAddress?.hashCode() ?: 0)
        result = 31 * result + (storesInTheArea?.hashCode() ?: 0)
        result = 31 * result + (deliveryErrorViewState?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PrireTixDeliveryViewState(" +
            "commonViewState=$commonViewState, " +
            "noDefaultAddressSelected=$noDefaultAddressSelected, " +
            "defaultAddress=$defaultAddress, " +
            "storesInTheArea=$storesInTheArea, " +
            "deliveryErrorViewState=$deliveryErrorViewState)"
    }
}
