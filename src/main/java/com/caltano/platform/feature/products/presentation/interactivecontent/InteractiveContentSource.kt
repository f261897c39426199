package com.caltano.platform.feature.products.presentation.interactivecontent

import com.caltano.platform.framework.log.ScreenName

/** Where the interactive content's featured cards come from, set from the arguments on attach. */
sealed class InteractiveContentSource {
    data class ByIds(val ids: List<String>) : InteractiveContentSource()

    data class ByScreenName(val screenName: ScreenName, val shouldRequestPages: Boolean) : InteractiveContentSource()
}
