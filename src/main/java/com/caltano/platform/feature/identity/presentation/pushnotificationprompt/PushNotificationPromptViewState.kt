/*
 * Describes the push notification prompt screen: an empty-state block with an inbox notification
 * icon, a primary enable button and a tertiary not-now button, both tall and active by default.
 * The text fields default to empty strings and both click handlers to no-ops, so a caller must
 * supply real text and callbacks for the prompt to say or do anything. permissionGranted starts
 * false.
 */
package com.caltano.platform.feature.identity.presentation.pushnotificationprompt

import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ScreenViewState
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent
import com.caltano.platform.ui.componentCore.SwiftlyButtonHeight
import com.caltano.platform.ui.componentCore.SwiftlyButtonState
import com.caltano.platform.ui.componentCore.SwiftlyButtonStyle
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyEmptyStateViewState

/**
 * Every property has a default, so calling the constructor with no arguments gives a complete
 * state, and copy can replace any single part.
 */
data class PushNotificationPromptViewState(
    override val commonViewState: CommonViewState = CommonViewState(),
    override val commonScreenViewState: CommonScreenViewState = CommonScreenViewState(),
    val emptyStateViewState: SwiftlyEmptyStateViewState = SwiftlyEmptyStateViewState(
        icon = SemanticIcon.InboxNotification,
        iconColor = SemanticColor.LayoutOnSurface,
        text = "",
    ),
    val enableButtonViewState: SwiftlyButtonViewState = SwiftlyButtonViewState(
        content = SwiftlyButtonContent.Text(""),
        style = SwiftlyButtonStyle.Primary,
        state = SwiftlyButtonState.Active,
        height = SwiftlyButtonHeight.Tall,
    ),
    val notNowButtonViewState: SwiftlyButtonViewState = SwiftlyButtonViewState(
        content = SwiftlyButtonContent.Text(""),
        style = SwiftlyButtonStyle.Tertiary,
        state = SwiftlyButtonState.Active,
        height = SwiftlyButtonHeight.Tall,
    ),
    val onEnablePushNotificationsClicked: () -> Unit = {},
    val onNotNowClicked: () -> Unit = {},
    val permissionGranted: Boolean = false,
) : ScreenViewState<PushNotificationPromptViewState>
