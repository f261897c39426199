/*
 * One picker tab: an id that Content matches against selectedTabId, plus its text.
 */
package com.caltano.platform.ui.componentCore

data class SwiftlyCategoryTabViewState(
    override val id: String,
    val text: String,
) : ViewState
