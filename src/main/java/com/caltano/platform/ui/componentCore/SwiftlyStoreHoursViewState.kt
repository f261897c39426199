/*
 * Holds a store-hours row's label, open status, per-day hours and an expanded flag.
 */
package com.caltano.platform.ui.componentCore

data class SwiftlyStoreHoursViewState(
    override val id: String,
    val swiftlyRowViewState: SwiftlyRowViewState.MultiLineLargeLabel,
    val status: StoreStatus,
    val storeHoursDayInfo: List<StoreHoursDayInfo>,
    val expanded: Boolean
) : ViewState
