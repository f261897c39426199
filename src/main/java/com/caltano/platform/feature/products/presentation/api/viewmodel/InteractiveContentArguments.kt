/*
 * Describes how interactive content is requested: either by an explicit list of landing page ids
 * or by a screen name.
 */
package com.caltano.platform.feature.products.presentation.api.viewmodel

import com.caltano.platform.framework.log.ScreenName
import com.caltano.platform.framework.mvi.Arguments

public sealed class InteractiveContentArguments : Arguments {
    public data class ByIds(
        val landingPageIds: List<String>,
    ) : InteractiveContentArguments()

    /**
     * Carries an enabled flag alongside the screen name.
     */
    public data class ByScreenName(val screenName: ScreenName, val isEnabled: Boolean) : InteractiveContentArguments()
}
