/*
 * Renders the coupons and rebates screen from two view states: the screen state decides whether an
 * empty-state view replaces the content, and the list state supplies the two optional lists. When
 * content is shown, the rebates list comes first, then the coupons list, stacked in one vertically
 * scrolling column.
 */
package com.caltano.platform.compose.loyalty.coupons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.container.swiftlyverticallist.SwiftlyVerticalList
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.compose.loyalty.wallet.LoyaltyListEmptyState
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListScreenViewState
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListViewState
import com.caltano.platform.util.testTag.TestTag

@Composable
fun CouponsAndRebatesGridScreen(
    screenState: CouponsAndRebatesListScreenViewState,
    listState: CouponsAndRebatesListViewState,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The empty state takes precedence: when it is present, neither list is composed, whatever
        // listState holds. The run block acts as the else branch for a null emptyStateViewState.
        screenState.emptyStateViewState?.let { emptyState ->
            emptyState.LoyaltyListEmptyState()
        } ?: run {
            // One scroll state covers the whole inner column, so both lists scroll together as a
            // single page. Being remembered, the scroll position survives recomposition.
            Column(
                modifier = Modifier.verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Either list may be null and is then skipped entirely; if both are null, the
                // scroll column stays empty with no spacer.
                val rebatesList = listState.rebatesVerticalListViewState
                val couponsList = listState.couponsVerticalListViewState

                rebatesList?.let {
                    SwiftlyVerticalList(
                        state = rebatesList,
                        modifier = Modifier.testTag(TestTag.RebateList),
                    )
                }
                // Separate the two lists only when both are shown
                if (rebatesList != null && couponsList != null) {
                    Spacer(Modifier.size(SwiftlySpacing.listSpacing))
                }
                couponsList?.let {
                    // Each list gets its own test tag, so UI tests can find the rebates and
                    // coupons lists separately.
                    SwiftlyVerticalList(
                        state = couponsList,
                        modifier = Modifier.testTag(TestTag.CouponList),
                    )
                }
            }
        }
    }
}
