package com.caltano.platform.feature.debugmenu.presentation

/**
 * The tabs of the debug menu, each with the title its tab shows.
 */
public enum class TopTab(public val title: String) {
    AppConfigs("App Configs"),
    FeatureFlags("Feature Flags"),
    InternalConfigs("Internal Configs"),
    Tools("Tools"),
}
