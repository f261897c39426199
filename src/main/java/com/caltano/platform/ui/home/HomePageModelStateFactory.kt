/*
 * Builds the home page's starting state from configuration. The key tiles destination comes from
 * the home page configuration, the menu tiles come from the menu configuration, and the selected
 * store is the id passed in. The inbox starts Disabled, both flags start false, and the visibility
 * tracker list starts empty.
 */
package com.caltano.platform.ui.home

import com.caltano.platform.framework.config.HomePageConfiguration
import com.caltano.platform.framework.config.DalreRoMenuConfiguration
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ModelState
import com.caltano.platform.framework.mvi.ModelStateFactory

data class HomePageModelStateFactory(
    val homePageConfiguration: HomePageConfiguration,
    val dalreRoMenuConfiguration: DalreRoMenuConfiguration,
    val initialSelectedStoreId: String?
) : ModelStateFactory<HomePageModelState> {

    /**
     * Creates a fresh state with new CommonState and CommonViewState instances on each call. A
     * null initialSelectedStoreId makes selectedStore start as null.
     */
    override fun initialModelState(): HomePageModelState {
        return HomePageModelState(
            commonState = CommonState(),
            childrenViewState = CommonViewState(),
            valroVanModelState = homePageConfiguration.keyTilesDestination,
            inboxState = HomePageModelState.InboxState.Disabled,
            navigatedToFulfillment = false,
            dalreRoMenuModelState = dalreRoMenuConfiguration.dalreRo,
            selectedStore = initialSelectedStoreId,
            isAdCompleted = false,
            shopActionRequiresSelectedStore = false,
            visibilityTrackerViewStateList = listOf()
        )
    }
}
