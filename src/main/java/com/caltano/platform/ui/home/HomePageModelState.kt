/*
 * Holds the home page's immutable model state, combining the framework's common state and children
 * view state with home-specific fields such as inbox status, menu tiles, selected store and
 * visibility trackers. It is a plain class that hand-writes equals, hashCode, toString and copy
 * the way a data class would, so comparison covers all ten properties. The copyCommon overloads
 * let framework code replace only the common parts. The single-argument versions call the
 * interface defaults and cast the result back, while the two-argument version rebuilds this state
 * through copy with both common parts replaced.
 */
package com.caltano.platform.ui.home

import com.caltano.platform.framework.config.KeyTilesDestination
import com.caltano.platform.framework.config.NavTileType
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.CompositeStateCommon
import com.caltano.platform.ui.componentCore.SwiftlyVisibilityTrackerViewState

class HomePageModelState(
    override val commonState: CommonState,
    override val childrenViewState: CommonViewState,
    val valroVanModelState: KeyTilesDestination,
    val inboxState: InboxState,
    val navigatedToFulfillment: Boolean,
    val dalreRoMenuModelState: List<NavTileType>,
    val selectedStore: String?,
    val isAdCompleted: Boolean,
    val shopActionRequiresSelectedStore: Boolean,
    val visibilityTrackerViewStateList: List<SwiftlyVisibilityTrackerViewState>
) : CompositeStateCommon {

    /**
     * Narrows the return type so callers get a HomePageModelState; the cast throws
     * ClassCastException if the interface default returns any other type.
     */
    override fun copyCommon(state: CommonState): HomePageModelState = super.copyCommon(state) as HomePageModelState

    override fun copyCommon(state: CommonViewState): HomePageModelState = super.copyCommon(state) as HomePageModelState

    /**
     * Returns Any as the interface signature requires, yet the value is always a
     * HomePageModelState built by copy, with every home-specific field kept unchanged.
     */
    override fun copyCommon(common: CommonState, childrenViewState: CommonViewState): Any {
        return this.copy(
            commonState = common,
            childrenViewState = childrenViewState
        )
    }

    /**
     * Checks every property in declaration order and returns at the first mismatch. Lists compare
     * by element, so two states whose lists hold equal items in the same order are equal even when
     * the list instances differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomePageModelState) return false

        if (commonState != other.commonState) return false
        if (childrenViewState != other.childrenViewState) return false
        if (valroVanModelState != other.valroVanModelState) return false
        if (inboxState != other.inboxState) return false
        if (navigatedToFulfillment != other.navigatedToFulfillment) return false
        if (dalreRoMenuModelState != other.dalreRoMenuModelState) return false
        if (selectedStore != other.selectedStore) return false
        if (isAdCompleted != other.isAdCompleted) return false
        if (shopActionRequiresSelectedStore != other.shopActionRequiresSelectedStore) return false
        if (visibilityTrackerViewStateList != other.visibilityTrackerViewStateList) return false
        return true
    }

    /**
     * Folds the same properties that equals checks, multiplying by 31 at each step, so equal
     * states always hash alike. With two fields this gives 31 * commonState.hashCode() +
     * childrenViewState.hashCode().
     */
    override fun hashCode(): Int {
        var result = commonState.hashCode()
        result = 31 * result + childrenViewState.hashCode()
        result = 31 * result + valroVanModelState.hashCode()
        result = 31 * result + inboxState.hashCode()
        result = 31 * result + navigatedToFulfillment.hashCode()
        result = 31 * result + dalreRoMenuModelState.hashCode()
        // A null selectedStore contributes 0, so a null store and a store whose string hashes to 0
        // add the same amount.
        result = 31 * result + (selectedStore?.hashCode() ?: 0)
        result = 31 * result + isAdCompleted.hashCode()
        result = 31 * result + shopActionRequiresSelectedStore.hashCode()
        result = 31 * result + visibilityTrackerViewStateList.hashCode()
        return result
    }

    /**
     * Prints every property by name; nested states and lists print through their own toString.
     */
    override fun toString(): String {
        return "HomePageModelState(" +
            "commonState=$commonState, " +
            "childrenViewState=$childrenViewState, " +
            "valroVanModelState=$valroVanModelState, " +
            "inboxState=$inboxState, " +
            "navigatedToFulfillment=$navigatedToFulfillment, " +
            "dalreRoMenuModelState=$dalreRoMenuModelState, " +
            "selectedStore=$selectedStore, " +
            "isAdCompleted=$isAdCompleted, " +
            "shopActionRequiresSelectedStore=$shopActionRequiresSelectedStore, " +
            "visibilityTrackerViewStateList=$visibilityTrackerViewStateList)"
    }

    /**
     * Works like a data class copy: each parameter defaults to the current value. For example,
     * copy(isAdCompleted = true) returns a new state that differs only in that flag, and this
     * instance is left unchanged.
     */
    fun copy(
        commonState: CommonState = this.commonState,
        childrenViewState: CommonViewState = this.childrenViewState,
        valroVanModelState: KeyTilesDestination = this.valroVanModelState,
        inboxState: InboxState = this.inboxState,
        navigatedToFulfillment: Boolean = this.navigatedToFulfillment,
        dalreRoMenuModelState: List<NavTileType> = this.dalreRoMenuModelState,
        selectedStore: String? = this.selectedStore,
        isAdCompleted: Boolean = this.isAdCompleted,
        shopActionRequiresSelectedStore: Boolean = this.shopActionRequiresSelectedStore,
        visibilityTrackerViewStateList: List<SwiftlyVisibilityTrackerViewState> = this.visibilityTrackerViewStateList
    ): HomePageModelState {
        return HomePageModelState(
            commonState = commonState,
            childrenViewState = childrenViewState,
            valroVanModelState = valroVanModelState,
            inboxState = inboxState,
            navigatedToFulfillment = navigatedToFulfillment,
            dalreRoMenuModelState = dalreRoMenuModelState,
            selectedStore = selectedStore,
            isAdCompleted = isAdCompleted,
            shopActionRequiresSelectedStore = shopActionRequiresSelectedStore,
            visibilityTrackerViewStateList = visibilityTrackerViewStateList,
        )
    }

    /**
     * Disabled carries no data, while Enabled also records whether new messages are present.
     */
    sealed class InboxState {
        data class Enabled(val containsNewMessages: Boolean) : InboxState()
        data object Disabled : InboxState()
    }
}
