package com.caltano.platform.util.theme

/**
 * The theme the device shows; the order matters, as analytics names them by ordinal.
 */
enum class DisplayTheme {
    Light,
    Dark,
}
