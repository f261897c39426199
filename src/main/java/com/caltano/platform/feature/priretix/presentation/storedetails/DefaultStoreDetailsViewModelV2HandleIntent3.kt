/*
 * Logs a store-hours tap event whose tap type reflects the store timetable's expanded flag as read
 * from the view model's state.
 */
package com.caltano.platform.feature.priretix.presentation.storedetails

import com.caltano.platform.framework.log.StoreDetailsHoursTap

internal class DefaultStoreDetailsViewModelV2HandleIntent3(
    private val viewModel: DefaultStoreDetailsViewModelV2
) {
    operator fun invoke() {
        viewModel.viewModelDependencies.logger.logEvent(
            StoreDetailsHoursTap(
                tapType = when (viewModel.modelState.storeTimetableExpanded) {
                    true -> "Expanded"
                    false -> "Collapsed"
                },
                department = "Store Hours"
            )
        )
    }
}
