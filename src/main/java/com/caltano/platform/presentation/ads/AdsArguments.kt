/*
 * Describes the serializable arguments for ad screens as a sealed hierarchy with two variants. Ad
 * carries a placement that is already resolved. Request carries the identifiers and options needed
 * to load one. Both expose screenAttributes for screen-level key/value pairs.
 */
package com.caltano.platform.presentation.ads

import com.caltano.platform.domain.ads.models.SwiftlyAdPlacement
import com.caltano.platform.feature.ads.ui.AdPlacement
import com.caltano.platform.framework.batcher.ShareStrategy
import com.caltano.platform.framework.log.ScreenName
import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.objects.DefaultListOfPairs
import com.caltano.platform.objects.ListOfPairs
import com.caltano.platform.objects.emptyListOfPairs
import com.caltano.platform.ui.componentCore.AdLoadingStrategy
import kotlinx.serialization.Serializable

@Serializable
sealed class AdsArguments: Arguments {
    /**
     * Declared as ListOfPairs, but each variant narrows its override to DefaultListOfPairs.
     */
    abstract val screenAttributes: ListOfPairs<String, String>

    data class Ad(
        val adPlacement: SwiftlyAdPlacement,
        override val screenAttributes: DefaultListOfPairs<String, String>,
    ): AdsArguments()

    /**
     * Only the screen name and the placement id are required; by default it loads immediately,
     * skips a forced reload and has no attributes.
     */
    data class Request(
        val adScreenName: ScreenName,
        val adPlacementId: AdPlacement,
        val adCategoryId: String? = null,
        val adIdx: String? = null,
        val sharedStrategy: ShareStrategy? = null,
        val loadingStrategy: AdLoadingStrategy = AdLoadingStrategy.Immediate,
        val forceReload: Boolean = false,
        override val screenAttributes: DefaultListOfPairs<String, String> = emptyListOfPairs(),
    ): AdsArguments()
}
