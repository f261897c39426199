/*
 * Flyer screen intents: a new page index, given as an Int, or a single image tap.
 */
package com.caltano.platform.flyers.presentation.details

import com.caltano.platform.framework.mvi.Intent

public sealed class SwiftlyFlyerScreenIntent : Intent {
    public data class OnPageIndexUpdate(val pageIndex: Int) : SwiftlyFlyerScreenIntent()

    public data object OnSingleImageTap : SwiftlyFlyerScreenIntent()
}
