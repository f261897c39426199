/*
 * Describes what the flyer list screen renders: the framework's common and screen view state, the
 * content section, whether the store locator and ad show, and the divider, typed as a
 * ScreenViewState of itself.
 */
package com.caltano.platform.flyers.presentation.list

import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ScreenViewState
import com.caltano.platform.ui.componentCore.SwiftlyDividerViewState

public data class FlyersListViewState(
    override val commonViewState: CommonViewState,
    override val commonScreenViewState: CommonScreenViewState,
    public val contentViewState: FlyersListContentViewState,
    public val isShowingStoreLocator: Boolean,
    public val showAd: Boolean,
    public val dividerViewState: SwiftlyDividerViewState,
) : ScreenViewState<FlyersListViewState>
