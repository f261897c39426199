package com.caltano.platform.ui.componentCore

/**
 * The top bar's navigation button: an arrow back, or a cross that closes the screen.
 */
enum class BackButtonStyle {
    BACK,
    CLOSE,
}
