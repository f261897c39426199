/*
 * Holds the serializable state that a gallery screen renders: the preview image paths, a back
 * button, optional delete and send buttons, and a text position indicator.
 */
package com.caltano.platform.feature.bralevo.presentation.gallery

import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ScreenViewState
import com.caltano.platform.ui.componentCore.SwiftlyIconButtonViewState
import com.caltano.platform.ui.componentCore.camera.SwiftlyCameraActionButtonViewState
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
internal class GalleryViewState(
    @Contextual override val commonViewState: CommonViewState = CommonViewState(),
    override val commonScreenViewState: CommonScreenViewState = CommonScreenViewState(),
    val imagePreviewPaths: List<String>,
    val backButtonViewState: SwiftlyIconButtonViewState,
    val deleteButtonViewState: SwiftlyIconButtonViewState?,
    val sendActionButton: SwiftlyCameraActionButtonViewState?,
    val imagePositionIndicator: String,
) : ScreenViewState<GalleryViewState>
