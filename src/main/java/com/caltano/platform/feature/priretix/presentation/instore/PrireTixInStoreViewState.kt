/*
 * Describes what the in-store screen renders: a search bar, a current-location button, an optional
 * stores-in-the-area block and an optional error empty state. It is a plain class with
 * hand-written `toString`, `hashCode` and `equals`. All three cover the same six properties,
 * including `commonScreenViewState`, which is built inside the class rather than passed in.
 * Equality therefore decides whether two screen states count as the same.
 */
package com.caltano.platform.feature.priretix.presentation.instore

import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ScreenViewState
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyEmptyStateViewState
import com.caltano.platform.ui.componentCore.SwiftlySearchBarViewState

class PrireTixInStoreViewState(
    override val commonViewState: CommonViewState,
    val searchBarViewState: SwiftlySearchBarViewState,
    val currentLocationButtonViewState: SwiftlyButtonViewState,
    val storesInTheArea: StoresInTheAreaViewState?,
    val inStoreErrorViewState: SwiftlyEmptyStateViewState?,
) : ScreenViewState<PrireTixInStoreViewState> {
    /**
     * Built new for each instance rather than taken from the caller, so equality here relies on
     * `CommonScreenViewState`'s own `equals`.
     */
    override val commonScreenViewState: CommonScreenViewState = CommonScreenViewState()

    final override fun toString(): String {
        return "PrireTixInStoreViewState(commonViewState=$commonViewState, commonScreenViewState=$commonScreenViewState, " +
            "searchBarViewState=$searchBarViewState, currentLocationButtonViewState=$currentLocationButtonViewState, " +
            "storesInTheArea=$storesInTheArea, inStoreErrorViewState=$inStoreErrorViewState)"
    }

    /**
     * Folds each property into the running value as `31 * result + hash`. A null optional part
     * adds 0, so with both optional parts null the last two steps only multiply by 31.
     */
    final override fun hashCode(): Int {
        var result = commonViewState.hashCode()
        result = 31 * result + commonScreenViewState.hashCode()
        result = 31 * result + searchBarViewState.hashCode()
        result = 31 * result + currentLocationButtonViewState.hashCode()
        result = 31 * result + (storesInTheArea?.hashCode() ?: 0)
        result = 31 * result + (inStoreErrorViewState?.hashCode() ?: 0)
        return result
    }

    /**
     * Checks the same six properties that `hashCode` combines, which keeps equal instances hashing
     * equally.
     */
    final override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrireTixInStoreViewState) return false

        if (commonViewState != other.commonViewState) return false
        if (commonScreenViewState != other.commonScreenViewState) return false
        if (searchBarViewState != other.searchBarViewState) return false
        if (currentLocationButtonViewState != other.currentLocationButtonViewState) return false
        if (storesInTheArea != other.storesInTheArea) return false
        if (inStoreErrorViewState != other.inStoreErrorViewState) return false

        return true
    }
}
