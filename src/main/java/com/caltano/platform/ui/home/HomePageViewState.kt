/*
 * Holds everything the home screen draws in one immutable value: shared common and screen state,
 * the component states for the search bar, divider, menu and van, and a list of visibility-tracker
 * states.
 */
package com.caltano.platform.ui.home

import com.caltano.platform.ui.componentCore.SwiftlyVisibilityTrackerViewState
import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ScreenViewState
import com.caltano.platform.ui.componentCore.SwiftlyDividerViewState
import com.caltano.platform.ui.componentCore.SwiftlyValroVanViewState
import com.caltano.platform.ui.componentCore.SwiftlyDalreRoMenuViewState
import com.caltano.platform.ui.componentCore.SwiftlySearchBarViewState

/**
 * Being a data class, a changed state is made with copy and compared by value; homePageContentSize
 * is 0 unless the caller sets it.
 */
internal data class HomePageViewState(
    override val commonViewState: CommonViewState,
    override val commonScreenViewState: CommonScreenViewState,
    val valroVanViewState: SwiftlyValroVanViewState,
    val homePageContentSize: Int = 0,
    val swiftlySearchBarViewState: SwiftlySearchBarViewState,
    val swiftlyDividerViewState: SwiftlyDividerViewState,
    val dalreRoMenuViewState: SwiftlyDalreRoMenuViewState,
    val visibilityTrackerViewStateList: List<SwiftlyVisibilityTrackerViewState>
) : ScreenViewState<HomePageViewState>
