/*
 * Screen-level view state for the brand page: the common view state, the common screen view state,
 * and a content count.
 */
package com.caltano.platform.ui.brandlandingpage.presentation

import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ScreenViewState

/**
 * contentCount is a plain Int with no bounds checked here.
 */
internal data class BriveTecPageViewState(
  override val commonViewState: CommonViewState,
  override val commonScreenViewState: CommonScreenViewState,
  val contentCount: Int
) : ScreenViewState<BriveTecPageViewState>
