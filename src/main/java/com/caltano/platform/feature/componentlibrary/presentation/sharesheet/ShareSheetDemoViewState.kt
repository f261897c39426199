/*
 * Describes what the demo screen shows: common view parts, a text input labelled "Text to share"
 * and a tall primary "Share" button.
 */
package com.caltano.platform.feature.componentlibrary.presentation.sharesheet

import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ScreenViewState
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent
import com.caltano.platform.ui.componentCore.SwiftlyButtonHeight
import com.caltano.platform.ui.componentCore.SwiftlyButtonState
import com.caltano.platform.ui.componentCore.SwiftlyButtonStyle
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState

/**
 * The input and button defaults equal what mapViewState builds when textToShare is empty, so a
 * default-constructed instance shows an empty field and an active button. The common view parts
 * fall back to their own no-argument constructors here, while mapViewState fills commonViewState
 * from mapCommonState.
 */
public data class ShareSheetDemoViewState(
    override val commonViewState: CommonViewState = CommonViewState(),
    override val commonScreenViewState: CommonScreenViewState = CommonScreenViewState(),
    val inputState: SwiftlyTextInputViewState = SwiftlyTextInputViewState.Default(
        label = "Text to share",
        text = "",
    ),
    val buttonState: SwiftlyButtonViewState = SwiftlyButtonViewState(
        content = SwiftlyButtonContent.Text("Share"),
        style = SwiftlyButtonStyle.Primary,
        state = SwiftlyButtonState.Active,
        height = SwiftlyButtonHeight.Tall,
    ),
) : ScreenViewState<ShareSheetDemoViewState>
