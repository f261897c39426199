package com.caltano.platform.feature.inbox.presentation.details

/**
 * Which web view shows a message's details: the app's own, or Airship's message view.
 */
public enum class InboxWebViewType {
    SwiftlyWebViewType,
    AirshipWebViewType,
}
