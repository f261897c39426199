/*
 * Carries what the search screen draws: the common view state, the search bar's state and a
 * CommonScreenViewState that is built fresh for every instance. Equality, hashing and the text
 * form are written by hand over all three fields, the way a data class would do it, so two
 * instances with equal parts compare equal.
 */
package com.caltano.platform.feature.products.presentation.searchscreen

import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ScreenViewState
import com.caltano.platform.ui.componentCore.SwiftlySearchBarViewState

public class SearchScreenViewState(
    override val commonViewState: CommonViewState,
    public val searchBarViewState: SwiftlySearchBarViewState
) : ScreenViewState<SearchScreenViewState> {
    /**
     * This is not a constructor parameter, so each instance gets a new default value, yet equals
     * and hashCode still include it.
     */
    override val commonScreenViewState: CommonScreenViewState = CommonScreenViewState()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchScreenViewState) return false

        if (commonViewState != other.commonViewState) return false
        if (commonScreenViewState != other.commonScreenViewState) return false
        if (searchBarViewState != other.searchBarViewState) return false

        return true
    }

    override fun hashCode(): Int {
        var result = commonViewState.hashCode()
        // Folds each field's hash in with the factor 31, in the same field order as equals, so
        // equal instances give equal hashes.
        result = 31 * result + commonScreenViewState.hashCode()
        result = 31 * result + searchBarViewState.hashCode()
        return result
    }

    override fun toString(): String =
        "SearchScreenViewState(" +
            "commonViewState=$commonViewState, " +
            "commonScreenViewState=$commonScreenViewState, " +
            "searchBarViewState=$searchBarViewState" +
            ")"
}
