package com.caltano.platform.ui.componentCore

import kotlinx.serialization.Serializable

/**
 * Where a search bar sits: in the content, or in the top bar.
 */
@Serializable
enum class SearchBarStyle {
    Default,
    TopBar,
}
