/*
 * Describes what the nearby-stores screen renders: a headline, an optional list of store rows and
 * the text shown for an empty state, together with the shared common view and screen state.
 */
package com.caltano.platform.ui.loyalty.nearbystores

import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ScreenViewState
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization needs a contextual serializer for commonViewState, registered in the
 * serializers module at runtime; both common fields default to fresh instances when omitted.
 */
@Serializable
data class NearbyStoresViewState(
    @Contextual override val commonViewState: CommonViewState = CommonViewState(),
    override val commonScreenViewState: CommonScreenViewState = CommonScreenViewState(),
    val headline: SwiftlyHeadlineViewState,
    val nearbyStores: List<SwiftlyRowViewState>?,
    val emptyStateTextViewState: SwiftlyTextViewState,
) : ScreenViewState<NearbyStoresViewState>
