/*
 * View state of the restricted deals home screen; commonScreenViewState defaults to a fresh
 * CommonScreenViewState, so callers need only pass the children's view state and the toast flag.
 */
package com.caltano.platform.feature.deals.presentation.restricted

import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ScreenViewState

data class DealsHomeRestrictedViewState(
    override val commonViewState: CommonViewState,
    override val commonScreenViewState: CommonScreenViewState = CommonScreenViewState(),
    val shouldShowVerificationSuccessToast: Boolean,
) : ScreenViewState<DealsHomeRestrictedViewState>
