package com.caltano.platform.componentlibrary.compose.util

/**
 * How FakeViewStatePreview shows a component's fakes: all stacked, or one picked at a time.
 */
enum class PreviewType {
    All,
    View,
}
