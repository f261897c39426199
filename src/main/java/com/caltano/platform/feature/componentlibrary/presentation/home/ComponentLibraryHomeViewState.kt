/*
 * Home screen view state carrying only common view state; screen view state falls back to a fresh
 * CommonScreenViewState when none is passed.
 */
package com.caltano.platform.feature.componentlibrary.presentation.home

import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ScreenViewState

data class ComponentLibraryHomeViewState(
    override val commonViewState: CommonViewState,
    override val commonScreenViewState: CommonScreenViewState = CommonScreenViewState(),
) : ScreenViewState<ComponentLibraryHomeViewState>
