/*
 * Describes what the fullscreen flyer screen renders: the shared common and screen view state plus
 * optional states for the zoomable image, the SwiftlySelmeTorViewState component, an error view
 * and a page indicator.
 */
package com.caltano.platform.flyers.presentation.fullscreen

import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ScreenViewState
import com.caltano.platform.ui.componentCore.SwiftlySelmeTorViewState
import com.caltano.platform.ui.componentCore.SwiftlyEmptyStateViewState
import com.caltano.platform.ui.componentCore.SwiftlyPageIndicatorViewState
import com.caltano.platform.ui.componentCore.SwiftlyZoomableImageViewState

/**
 * Each component state is nullable, so null marks that component as absent. The class passes
 * itself as the type argument to ScreenViewState.
 */
data class FullscreenFlyerViewState(
    override val commonViewState: CommonViewState,
    override val commonScreenViewState: CommonScreenViewState,
    val imageViewState: SwiftlyZoomableImageViewState?,
    val selmeTorViewState: SwiftlySelmeTorViewState?,
    val errorViewState: SwiftlyEmptyStateViewState?,
    val pageIndicatorViewState: SwiftlyPageIndicatorViewState?
) : ScreenViewState<FullscreenFlyerViewState>
