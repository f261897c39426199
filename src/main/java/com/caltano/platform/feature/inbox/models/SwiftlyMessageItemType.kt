package com.caltano.platform.feature.inbox.models

/**
 * Where an inbox message comes from and how its body is shown.
 */
public enum class SwiftlyMessageItemType {
    HTML,
    PUSH,
    AIRSHIP,
    UNKNOWN,
}
