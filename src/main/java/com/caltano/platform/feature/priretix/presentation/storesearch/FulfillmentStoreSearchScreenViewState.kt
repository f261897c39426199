/*
 * Describes what the store search screen renders: the shared common view state, a search bar, and
 * two nullable button states for current location and for shopping this store. Equality, hashing
 * and text form are hand-written over these four constructor values plus a screen-level common
 * state that the class creates for itself.
 */
package com.caltano.platform.feature.priretix.presentation.storesearch

import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ScreenViewState
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlySearchBarViewState

class FulfillmentStoreSearchScreenViewState : ScreenViewState<FulfillmentStoreSearchScreenViewState> {
    constructor(commonViewState: CommonViewState, searchBarViewState: SwiftlySearchBarViewState, currentLocationButtonViewState: SwiftlyButtonViewState?, shopThisStoreButtonViewState: SwiftlyButtonViewState?) {
        this._commonViewState = commonViewState
        this.searchBarViewState = searchBarViewState
        this.currentLocationButtonViewState = currentLocationButtonViewState
        this.shopThisStoreButtonViewState = shopThisStoreButtonViewState
    }

    /**
     * Each instance builds its own CommonScreenViewState with default arguments, and the
     * constructor offers no way to set it, yet equals, hashCode and toString all include it.
     */
    private val _commonScreenViewState: CommonScreenViewState = CommonScreenViewState()
    override val commonScreenViewState: CommonScreenViewState get() = _commonScreenViewState

    private val _commonViewState: CommonViewState
    override val commonViewState: CommonViewState get() = _commonViewState

    val searchBarViewState: SwiftlySearchBarViewState

    /**
     * This property and shopThisStoreButtonViewState are nullable; in hashCode a null value
     * contributes 0 through Kotlin's Any?.hashCode.
     */
    val currentLocationButtonViewState: SwiftlyButtonViewState?

    val shopThisStoreButtonViewState: SwiftlyButtonViewState?

    override fun equals(other: Any?): Boolean {
        // The checks run in this order: identity, type, common view state, screen common state,
        // search bar, then the two buttons, stopping at the first difference.
        if (this === other) {
            return true
        }
        if (other !is FulfillmentStoreSearchScreenViewState) {
            return false
        }
        if (commonViewState != other.commonViewState) {
            return false
        }
        if (commonScreenViewState != other.commonScreenViewState) {
            return false
        }
        if (searchBarViewState != other.searchBarViewState) {
            return false
        }
        if (currentLocationButtonViewState != other.currentLocationButtonViewState) {
            return false
        }
        if (shopThisStoreButtonViewState != other.shopThisStoreButtonViewState) {
            return false
        }
        return true
    }

    /**
     * The fields are folded with 31 in the same order that equals uses, which keeps equal states
     * hashing alike; for example, hashes 1, 2 and 3 with both buttons null give (33*31+3)=1026,
     * then 31806, then 985986.
     */
    override fun hashCode(): Int {
        var result = commonViewState.hashCode()
        result = 31 * result + commonScreenViewState.hashCode()
        result = 31 * result + searchBarViewState.hashCode()
        result = 31 * result + currentLocationButtonViewState.hashCode()
        result = 31 * result + shopThisStoreButtonViewState.hashCode()
        return result
    }
    /**
     * Lists all five values, including the internally created screen common state.
     */
    override fun toString(): String {
        val result = StringBuilder("FulfillmentStoreSearchScreenViewState")
        result.append("(")
        result.append("commonViewState=").append(commonViewState)
        result.append(", ")
        result.append("commonScreenViewState=").append(commonScreenViewState)
        result.append(", ")
        result.append("searchBarViewState=").append(searchBarViewState)
        result.append(", ")
        result.append("currentLocationButtonViewState=").append(currentLocationButtonViewState)
        result.append(", ")
        result.append("shopThisStoreButtonViewState=").append(shopThisStoreButtonViewState)
        result.append(")")
        return result.toString()
    }
}
