package com.caltano.platform.flyers.presentation.api

import com.caltano.platform.framework.mvi.ExternalEvent

/**
 * A sealed hierarchy of external events exposed by the fullscreen flyers module.
 *
 * Implements [ExternalEvent] so it can be used with the shared MVI framework.
 */
sealed class FullscreenFlyerStartEvent : ExternalEvent {
    /**
     * Start the fullscreen flyer UI starting from a specific page index for a specific flyer,
     * optionally with a coupon or tap target.
     */
    data class FlyerFullscreenStartEvent(
        val storeId: String,
        val pageIndex: Int,
        val flyerId: String,
        val isDeeplink: Boolean,
        val couponId: String?,
        val tapTargetId: String?
    ) : FullscreenFlyerStartEvent() {
        // String form and hash follow the field order, not the constructor order.
        override fun toString(): String =
            "FlyerFullscreenStartEvent(storeId=$storeId, flyerId=$flyerId, couponId=$couponId, " +
                "tapTargetId=$tapTargetId, pageIndex=$pageIndex, isDeeplink=$isDeeplink)"

        /**
         * Covers all six properties, the same ones the generated equals compares, so equal events
         * always hash equally. A null couponId or tapTargetId adds 0, and Int overflow wraps
         * silently.
         */
        override fun hashCode(): Int {
            var result = storeId.hashCode()
            result = result * 31 + flyerId.hashCode()
            result = result * 31 + (couponId?.hashCode() ?: 0)
            result = result * 31 + (tapTargetId?.hashCode() ?: 0)
            // Only one multiply by 31 follows this line, so two events differing only by pageIndex
            // 1 have hashes differing by exactly 31.
            result = result * 31 + pageIndex
            result = result * 31 + isDeeplink.hashCode()
            return result
        }
    }

    /**
     * Open the fullscreen "View all products" screen for a list of UPCs.
     */
    data class ViewAllProducts(
        val storeId: String?,
        val upcs: List<String>
    ) : FullscreenFlyerStartEvent()
}
