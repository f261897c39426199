/*
 * Holds the whole display state of a coupon details screen as one immutable value: shared screen
 * state, the coupon card and its style, buttons, alerts, headlines, section visibility flags and
 * optional bottom sheet content. Nullable fields let a section or control be absent. The companion
 * returns serializers for three of the field types.
 */
package com.caltano.platform.ui.loyalty.coupons.details

import com.caltano.platform.feature.loyalty.common.bottomsheet.BottomSheetContentWrapper
import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ScreenViewState
import com.caltano.platform.ui.componentCore.InContentAlertViewState
import com.caltano.platform.ui.componentCore.SwiftlyBottomSheetViewState
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyEmptyStateViewState
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState
import com.caltano.platform.ui.componentCore.SwiftlyHorizontalListViewState
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyCouponCoreStyle
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyCouponCoreViewState
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer

@Serializable
public data class CouponDetailsViewState(
    @Contextual override val commonViewState: CommonViewState = CommonViewState(),
    override val commonScreenViewState: CommonScreenViewState = CommonScreenViewState(),
    val couponStyle: SwiftlyCouponCoreStyle,
    val couponCoreState: SwiftlyCouponCoreViewState,
    val couponCtaButtonViewState: SwiftlyButtonViewState?,
    val couponCategoryButtonViewState: SwiftlyButtonViewState,
    val cashBackHowItWorksHeadLineViewState: SwiftlyHeadlineViewState?,
    val cashBackHowItWorksDescription: String?,
    val cashBackAlertViewState: InContentAlertViewState?,
    val unavailableCouponAlertViewState: InContentAlertViewState? = null,
    val errorViewState: SwiftlyEmptyStateViewState,
    val scanHeadlineViewState: SwiftlyHeadlineViewState,
    val scanButtonState: SwiftlyButtonViewState,
    val scanButtonClick: () -> Unit,
    val showScanSection: Boolean,
    val qualifyingProductsSectionVisible: Boolean,
    val qualifyingProductsViewState: SwiftlyHorizontalListViewState?,
    val termsAndConditionsHeadlineViewState: SwiftlyHeadlineViewState,
    val termsAndConditionsDetails: String?,
    val termsAndConditionsButton: SwiftlyButtonViewState? = null,
    val contactSupportButton: SwiftlyButtonViewState? = null,
    val showBraleVo: Boolean = false,
    val receiptSubmissionLocked: Boolean = false,
    val bottomSheetViewState: SwiftlyBottomSheetViewState? = null,
    val bottomSheetContent: BottomSheetContentWrapper? = null
) : ScreenViewState<CouponDetailsViewState>
{
    // Each function looks up a serializer by reified type, so the result depends only on the
    // field's type and not on the field itself. The scan and terms headline lookups therefore
    // return a serializer for the same type.
    companion object {
        /**
         * The return type is KSerializer<*>, so a caller must cast it to a concrete type before
         * encoding a value with it.
         */
        @JvmStatic fun scanHeadlineSerializer(): KSerializer<*> = kotlinx.serialization.serializer<SwiftlyHeadlineViewState>()
        @JvmStatic fun unavailableCouponAlertSerializer(): KSerializer<*> = kotlinx.serialization.serializer<InContentAlertViewState>()
        @JvmStatic fun termsAndConditionsHeadlineSerializer(): KSerializer<*> = kotlinx.serialization.serializer<SwiftlyHeadlineViewState>()
    }
}
