/*
 * Holds the whole display state of the store details screen as one immutable snapshot of UI
 * component states, next to the common and screen states that ScreenViewState requires.
 */
package com.caltano.platform.feature.priretix.presentation.storedetails

import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ScreenViewState
import com.caltano.platform.ui.componentCore.SwiftlyAddressItemViewState
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState
import com.caltano.platform.ui.componentCore.SwiftlyStoreHoursViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextTableViewState
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState

/**
 * Most sections are nullable, so a section can be left out. The contact information is a non-null
 * list, which may be empty, and the store button is always present.
 */
data class StoreDetailsViewStateV2(
    override val commonViewState: CommonViewState,
    override val commonScreenViewState: CommonScreenViewState,
    val nameViewState: SwiftlyTextViewState?,
    val addressViewState: SwiftlyAddressItemViewState?,
    val timetable: SwiftlyStoreHoursViewState?,
    val departmentsTimetable: List<SwiftlyStoreHoursViewState>?,
    val contactInformationViewState: List<SwiftlyRowViewState>,
    val languagesViewState: StoreMoreInfoViewState?,
    val paymentsViewState: StoreMoreInfoViewState?,
    val amenitiesViewState: SwiftlyTextTableViewState?,
    val waysToShopViewState: StoreMoreInfoViewState?,
    val weeklyAdsButtonViewState: SwiftlyButtonViewState?,
    val storeButtonViewState: SwiftlyButtonViewState,
) : ScreenViewState<StoreDetailsViewStateV2> {
    /**
     * A headline paired with a block of text; it is the shared shape of the languages, payments
     * and ways-to-shop sections.
     */
    data class StoreMoreInfoViewState(
        val title: SwiftlyHeadlineViewState.Simple,
        val info: SwiftlyTextViewState,
    )
}
