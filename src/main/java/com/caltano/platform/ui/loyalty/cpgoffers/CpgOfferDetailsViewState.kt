/*
 * Holds the immutable, serializable state of the CPG offer details screen: the coupon core, an
 * optional how-it-works headline and text, a terms headline with optional details, an error empty
 * state and a badge flag.
 */
package com.caltano.platform.ui.loyalty.cpgoffers

import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ScreenViewState
import com.caltano.platform.ui.componentCore.SwiftlyEmptyStateViewState
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyCouponCoreViewState
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
public data class CpgOfferDetailsViewState(
    @Contextual override val commonViewState: CommonViewState,
    override val commonScreenViewState: CommonScreenViewState = CommonScreenViewState(),
    val couponCoreState: SwiftlyCouponCoreViewState,
    val offerHowItWorksHeadLineViewState: SwiftlyHeadlineViewState?,
    val offerHowItWorksDescription: String?,
    val errorViewState: SwiftlyEmptyStateViewState,
    val termsAndConditionsHeadlineViewState: SwiftlyHeadlineViewState,
    val termsAndConditionsDetails: String?,
    val showBadge: Boolean
) : ScreenViewState<CpgOfferDetailsViewState>
