/*
 * Wraps a view model as an Int callback that turns a tab index into a display-type intent.
 */
package com.caltano.platform.feature.debugmenu.presentation

import com.caltano.platform.framework.config.DisplayType

internal class ExternalUrlDisplayTypeListener(
    private val viewModel: DefaultMutableConfigurationViewModel
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        viewModel.onIntent(
            MutableConfigurationIntent.OnExternalUrlDisplayTypeChanged(
                when (index) {
                    0 -> DisplayType.WebView
                    1 -> DisplayType.ExternalBrowser
                    else -> throw IndexOutOfBoundsException()
                }
            )
        )
    }
}
