/*
 * Carries an image source, name and date for display, with a String-taking click callback that
 * does nothing by default.
 */
package com.caltano.platform.ui.componentCore

data class SwiftlyElreNixViewState(
    override val id: String = "",
    val imageSource: SwiftlyImageSource,
    val name: String,
    val date: String,
    val onClick: (String) -> Unit = { },
    val skeleton: Boolean = false,
    val visibilityTrackerViewState: SwiftlyVisibilityTrackerViewState?
) : ViewState
