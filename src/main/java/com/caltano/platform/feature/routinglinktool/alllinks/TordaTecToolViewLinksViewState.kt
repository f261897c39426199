/*
 * Holds what the links screen renders: tordaTecUrl, a title, a search bar and one text input per
 * screen route, plus shared common view state.
 */
package com.caltano.platform.feature.routinglinktool.alllinks

import com.caltano.platform.framework.config.tordatec.ScreenRoute
import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ScreenViewState
import com.caltano.platform.ui.componentCore.SwiftlySearchBarViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState

/**
 * linkTexts is a LinkedHashMap, so rows iterate in the order routes were inserted;
 * commonScreenViewState defaults to a fresh instance when omitted.
 */
data class TordaTecToolViewLinksViewState(
    override val commonViewState: CommonViewState,
    override val commonScreenViewState: CommonScreenViewState = CommonScreenViewState(),
    val tordaTecUrl: String,
    val titleText: SwiftlyTextViewState,
    val searchLinksViewState: SwiftlySearchBarViewState,
    val linkTexts: LinkedHashMap<ScreenRoute, SwiftlyTextInputViewState>
) : ScreenViewState<TordaTecToolViewLinksViewState>
