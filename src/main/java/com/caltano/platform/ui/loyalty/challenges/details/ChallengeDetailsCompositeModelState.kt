/*
 * Holds the composite challenge-details state: the framework's common and children view state plus
 * two store-selection fields. The two-argument copyCommon replaces only the framework parts
 * through copy. The one-argument overloads call the CompositeStateCommon default and cast the
 * result back to this type. equals, hashCode and toString all cover the same four fields.
 */
package com.caltano.platform.ui.loyalty.challenges.details

import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.CompositeStateCommon

/**
 * Composite state for challenge details, holding the currently selected store
 * ([selectedStoreId]) and whether a store switch is in progress ([isSwitchingStore]).
 */
data class ChallengeDetailsCompositeModelState(
    override val commonState: CommonState,
    override val childrenViewState: CommonViewState,
    val selectedStoreId: String?,
    val isSwitchingStore: Boolean
) : CompositeStateCommon {
    /**
     * Prints the fields in declaration order, e.g. selectedStoreId=null when no store is selected.
     */
    override fun toString(): String = buildString {
        append("ChallengeDetailsCompositeModelState(commonState=")
        append(commonState)
        append(", childrenViewState=")
        append(childrenViewState)
        append(", selectedStoreId=")
        append(selectedStoreId)
        append(", isSwitchingStore=")
        append(isSwitchingStore)
        append(")")
    }

    override fun copyCommon(
        common: CommonState,
        childrenViewState: CommonViewState
    ): ChallengeDetailsCompositeModelState {
        // The store selection and switching flag carry over unchanged, so a common-state update
        // never resets them.
        return copy(commonState = common, childrenViewState = childrenViewState)
    }

    /**
     * The cast throws ClassCastException if the inherited default returns another
     * CompositeStateCommon type.
     */
    override fun copyCommon(state: CommonState): ChallengeDetailsCompositeModelState =
        super.copyCommon(state) as ChallengeDetailsCompositeModelState

    override fun copyCommon(state: CommonViewState): ChallengeDetailsCompositeModelState =
        super.copyCommon(state) as ChallengeDetailsCompositeModelState

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Any other type, including null, is unequal.
        if (other !is ChallengeDetailsCompositeModelState) return false
        return commonState == other.commonState &&
            childrenViewState == other.childrenViewState &&
            selectedStoreId == other.selectedStoreId &&
            isSwitchingStore == other.isSwitchingStore
    }

    override fun hashCode(): Int {
        var result = commonState.hashCode()
        result = 31 * result + childrenViewState.hashCode()
        // A null store id adds 0 to the 31-based hash.
        result = 31 * result + (selectedStoreId?.hashCode() ?: 0)
        result = 31 * result + isSwitchingStore.hashCode()
        return result
    }
}
