/*
 * Gathers in one serializable value everything the camera screen shows: its capture controls,
 * button stacks, gallery thumbnails, tip, toast and help sheet. It implements ViewStateCommon with
 * itself as the type argument and carries a shared CommonViewState alongside the camera-specific
 * parts.
 */
package com.caltano.platform.feature.bralevo.presentation.camera

import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ViewStateCommon
import com.caltano.platform.ui.componentCore.SwiftlyBottomSheetViewState
import com.caltano.platform.ui.componentCore.SwiftlyIconButtonStackViewState
import com.caltano.platform.ui.componentCore.SwiftlyInstructionListViewState
import com.caltano.platform.ui.componentCore.ToastAlertViewState
import com.caltano.platform.ui.componentCore.camera.SwiftlyCameraActionButtonViewState
import com.caltano.platform.ui.componentCore.camera.SwiftlyCameraShutterButtonViewState
import com.caltano.platform.ui.componentCore.camera.SwiftlyCameraTipViewState
import com.caltano.platform.ui.componentCore.camera.SwiftlyGalleryThumbnailsViewState
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
public class CameraViewState(
  @Contextual override val commonViewState: CommonViewState = CommonViewState(),
  public val cameraShutterButton: SwiftlyCameraShutterButtonViewState?,
  public val cameraActionButton: SwiftlyCameraActionButtonViewState?,
  public val cameraButtonStack: SwiftlyIconButtonStackViewState,
  public val cameraThumbnails: SwiftlyGalleryThumbnailsViewState?,
  public val cameraBackButton: SwiftlyIconButtonStackViewState,
  public val cameraTip: SwiftlyCameraTipViewState?,
  public val cameraToastAlertViewState: ToastAlertViewState?,
  public val cameraHelpSheetViewState: SwiftlyBottomSheetViewState?,
  public val cameraHelpSheetContentViewState: SwiftlyInstructionListViewState?,
) : ViewStateCommon<CameraViewState>
