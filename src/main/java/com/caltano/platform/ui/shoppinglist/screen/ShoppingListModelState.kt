/*
 * Holds the shopping list screen's model state, combining the shared common and child view state
 * with screen data such as store, connectivity, product and offer lists, tab and menu choices.
 */
package com.caltano.platform.ui.shoppinglist.screen

import com.caltano.platform.domain.shoppinglist.model.ShoppingListItem
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.CompositeStateCommon

data class ShoppingListModelState(
    override val commonState: CommonState,
    override val childrenViewState: CommonViewState,
    val selectedStoreId: String?,
    val isNetworkConnectionEstablished: Boolean,
    val shoppingListProducts: List<ShoppingListItem>,
    val shoppingListOffers: List<ShoppingListItem>,
    val shouldShowSettingsDropdownMenu: Boolean,
    val selectedTab: Tabs,
    val tappedOfferItem: ShoppingListItem.Offer?,
    val backButtonEnabled: Boolean
) : CompositeStateCommon {
    /**
     * Replaces only the two shared parts through the data-class copy and keeps every
     * screen-specific field, so shared code can update them without knowing this type.
     */
    override fun copyCommon(common: CommonState, childrenViewState: CommonViewState): ShoppingListModelState {
        return copy(commonState = common, childrenViewState = childrenViewState)
    }
}
