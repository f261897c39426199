/*
 * Holds the serializable state of a paged deals list screen: optional headline and list content,
 * plus flags for loading the next page and showing a not-found message.
 */
package com.caltano.platform.feature.deals.presentation.dealslist

import kotlinx.serialization.KSerializer
import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ScreenViewState
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class DealsListViewState(
    @Contextual
    override val commonViewState: CommonViewState = CommonViewState(),
    override val commonScreenViewState: CommonScreenViewState = CommonScreenViewState(),
    val headline: SwiftlyHeadlineViewState? = null,
    val verticalListViewState: SwiftlyVerticalListViewState? = null,
    val isFetchingNextPage: Boolean = false,
    val shouldShowDealsNotFound: Boolean = false,
) : ScreenViewState<DealsListViewState>
{
    public companion object {
        /**
         * Exposes SwiftlyHeadlineViewState's generated serializer as a static method callable from
         * Java, typed with a star projection.
         */
        @JvmStatic public fun headlineSerializer(): KSerializer<*> = SwiftlyHeadlineViewState.serializer()
    }
}
