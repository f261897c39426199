/*
 * Holds the view state for store search results: the shared common view state, the content view
 * state and a flag for the current-location button, all fixed at construction. Equality, hashing
 * and text form are written by hand over exactly these three values, so two states built from
 * equal parts compare and hash alike.
 */
package com.caltano.platform.feature.priretix.presentation.storesearch

import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ViewStateCommon

class FulfillmentStoreSearchResultViewState : ViewStateCommon<FulfillmentStoreSearchResultViewState> {
    constructor(commonViewState: CommonViewState, contentViewState: StoreSearchContentViewState, showCurrentLocationButton: Boolean) {
        this._commonViewState = commonViewState
        this.contentViewState = contentViewState
        this.showCurrentLocationButton = showCurrentLocationButton
    }

    /**
     * The constructor sets this backing field once, and the interface property is served through
     * the override getter below.
     */
    private val _commonViewState: CommonViewState
    override val commonViewState: CommonViewState get() = _commonViewState

    val contentViewState: StoreSearchContentViewState

    val showCurrentLocationButton: Boolean

    /**
     * Checks identity, then type, then each field in declaration order, returning false at the
     * first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is FulfillmentStoreSearchResultViewState) {
            return false
        }
        if (commonViewState != other.commonViewState) {
            return false
        }
        if (contentViewState != other.contentViewState) {
            return false
        }
        if (showCurrentLocationButton != other.showCurrentLocationButton) {
            return false
        }
        return true
    }

    /**
     * The fields are folded with 31 in the same order that equals compares them; for example,
     * hashes 1 and 2 with the flag false give 31*(31*1+2)+1237 = 2260, since a false Boolean
     * hashes to 1237 on the JVM.
     */
    override fun hashCode(): Int {
        var result = commonViewState.hashCode()
        result = 31 * result + contentViewState.hashCode()
        result = 31 * result + showCurrentLocationButton.hashCode()
        return result
    }
    /**
     * Produces FulfillmentStoreSearchResultViewState(commonViewState=..., contentViewState=...,
     * showCurrentLocationButton=...).
     */
    override fun toString(): String {
        val result = StringBuilder("FulfillmentStoreSearchResultViewState")
        result.append("(")
        result.append("commonViewState=").append(commonViewState)
        result.append(", ")
        result.append("contentViewState=").append(contentViewState)
        result.append(", ")
        result.append("showCurrentLocationButton=").append(showCurrentLocationButton)
        result.append(")")
        return result.toString()
    }
}
