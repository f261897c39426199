/*
 * Holds the state the BraleVo screen renders: the shared common and screen-level states plus an
 * optional button. Every field has a default, so an empty instance can be built and serialized.
 */
package com.caltano.platform.ui.loyalty.bralevo

import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ScreenViewState
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
class BraleVoViewState(
    @Contextual override val commonViewState: CommonViewState = CommonViewState(),
    override val commonScreenViewState: CommonScreenViewState = CommonScreenViewState(),
    val button: SwiftlyButtonViewState? = null,
) : ScreenViewState<BraleVoViewState>
