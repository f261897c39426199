/*
 * Models the cashback balance screen as one serializable sealed hierarchy, so a value is always
 * exactly one of four states: an error, a skeleton, a cash-out success or a loaded balance. Each
 * variant bundles the component view states it renders, and the success and balance variants also
 * carry click callbacks marked @Polymorphic for serialization.
 */
package com.caltano.platform.ui.cashback.balance

import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.KSerializer
import com.caltano.platform.ui.componentCore.InContentAlertViewState
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyEmptyStateViewState
import com.caltano.platform.ui.componentCore.SwiftlyFullWidthImageViewState
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState
import com.caltano.platform.ui.componentCore.SwiftlySectionViewState
import kotlinx.serialization.Polymorphic
import kotlinx.serialization.Serializable

/**
 * A sealed class of content states
 */
@Serializable
sealed class ContentState {
    @Serializable
    data class Error(
        val emptyStateViewState: SwiftlyEmptyStateViewState
    ) : ContentState()

    /**
     * Only the explainer image may be null here, while the expiring-soon section is always
     * required.
     */
    @Serializable
    data class Skeleton(
        val explainerImageViewState: SwiftlyFullWidthImageViewState?,
        val expiringSoonSectionViewState: SwiftlySectionViewState
    ) : ContentState()

    /**
     * The data-class equality compares the callback by its own equals, so two instances with
     * different lambda objects differ even with identical view states.
     */
    @Serializable
    data class CashOutSuccess(
        val emptyStateViewState: SwiftlyEmptyStateViewState,
        val findMoreDealsButtonViewState: SwiftlyButtonViewState,
        // Click callbacks are serialized polymorphically as Function0
        @Polymorphic val onFindMoreDealsButtonClicked: () -> Unit
    ) : ContentState()
    {
        public companion object {
            /**
             * Deserializing through this serializer needs a registered Function0 subclass.
             */
            @JvmStatic public fun getOnFindMoreDealsButtonClickedSerializer(): KSerializer<*> = PolymorphicSerializer(Function0::class)
        }
    }

    /**
     * Both callbacks stay non-null even when the alert or cash-out button is null, so callers must
     * always supply them.
     */
    @Serializable
    data class Balance(
        val balanceText: String,
        val expiringSoonAmountText: String?,
        val expiringSoonDateText: String?,
        val addPaypalAlertViewState: InContentAlertViewState?,
        val editPaypalEmailViewState: SwiftlyRowViewState?,
        val explainerImageViewState: SwiftlyFullWidthImageViewState?,
        val showExpiringSoonEmptyState: Boolean,
        val expiringSoonEmptyStateString: String,
        val expiringSoonSectionViewState: SwiftlySectionViewState,
        val cashOutButtonViewState: SwiftlyButtonViewState?,
        @Polymorphic val onAddPaypalAlertClicked: () -> Unit,
        @Polymorphic val onCashOutButtonClicked: () -> Unit
    ) : ContentState()
}
